# Compiles the app's and the AARs' resources with Debian's aapt: writes an R class for each
# package, the resources APK that Robolectric reads, and puts the AARs' classes on the class paths.
set -eu
B=$(cd "$1" && pwd); T=$B/target; FW=/usr/share/android-framework-res/framework-res.apk; M=$B/src/main/AndroidManifest.xml
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=""; PKGS=""
for a in "$T"/aar/main/*.aar; do
  [ -f "$a" ] || continue; d=${a%.aar}; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES="$RES -S $d/res"
  PKGS="$PKGS:$(pkg "$d/AndroidManifest.xml")"
done
for a in "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue; d=${a%.aar}; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/test-classes"
done
aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" -M "$M" -S "$B/src/main/res" $RES -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# src/main/java holds the app's own Manifest.java; aapt's copy would be a second one.
rm -f "$T/generated-sources/r/$(pkg "$M" | tr . /)/Manifest.java"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$M" "$T/resources.ap_" "$(pkg "$M")" > "$T/test-classes/com/android/tools/test_config.properties"
