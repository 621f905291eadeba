#!/usr/bin/env bash
# Starts the app's backend on this machine, as root: PostgreSQL, then Parse Server on
# http://localhost:1337/parse (config.json). Installs what is missing; safe to run again.
# Stop both: kill $(cat backend/parse-server.pid); pg_ctlcluster 15 main stop
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v pg_ctlcluster >/dev/null || ! command -v curl >/dev/null; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql curl
fi
[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund
read -r version cluster _ < <(pg_lsclusters -h | head -n1)
pg_ctlcluster "$version" "$cluster" status >/dev/null || pg_ctlcluster "$version" "$cluster" start
(cd / && runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v name=estimates) <<'SQL'
SELECT NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'name') AS no_role \gset
\if :no_role
CREATE ROLE :"name" LOGIN PASSWORD :'name';
\endif
SELECT NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'name') AS no_database \gset
\if :no_database
CREATE DATABASE :"name" OWNER :"name";
\endif
SQL
health=http://localhost:1337/parse/health
if ! curl -sf "$health" >/dev/null; then
  nohup node_modules/.bin/parse-server config.json > parse-server.log 2>&1 &
  echo $! > parse-server.pid
  for _ in $(seq 120); do
    curl -sf "$health" >/dev/null && break
    kill -0 "$(cat parse-server.pid)" 2>/dev/null || { cat parse-server.log; exit 1; }
    sleep 0.5
  done
fi
curl -sf "$health" >/dev/null || { echo "Parse Server did not answer at $health"; exit 1; }
echo "Parse Server is up at http://localhost:1337/parse"
