package jalbeza.com.estimates.utils;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.moe.pushlibrary.models.InAppMessage;

/**
 * Callbacks for an in-app message: about to show, shown, clicked and closed.
 */
public interface InAppMessageListener {
    /*
    *This method is called when the InApp Message is about to be shown on the screen
    * @param message InApp message About to be shown
    * */
    boolean showInAppMessage(InAppMessage message);
    /*
    *
    * @param message The InApp message that has been shown
    *
    * */
    void onInAppShown(InAppMessage message);
    /**
     * Deprecated click callback; type, data and uri may each be null.
     */
    @Deprecated
    boolean onInAppClick(@Nullable String type, @Nullable Bundle data, @Nullable Uri uri);
    /*
    * This method is called when InApp is being dismissed
    * */
    void onInAppClosed(InAppMessage message);
}
