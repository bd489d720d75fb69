#!/usr/bin/env bash
# Stand-in for the app's server: json-server 0.17.4 on 127.0.0.1:3000 over a fresh copy of db.json,
# with the config's images and pages served from public/. Stops the one it started before.
# "start.sh stop" only stops it.
set -e
cd "$(dirname "$0")"
mkdir -p .run
if [ -f .run/pid ]; then
    kill "$(cat .run/pid)" 2>/dev/null || true
    rm -f .run/pid
    sleep 0.3
fi
[ "$1" = stop ] && exit 0
[ -d node_modules/json-server ] || npm ci --no-audit --no-fund
cp db.json .run/db.json
nohup node node_modules/json-server/lib/cli/bin.js --quiet --host 127.0.0.1 --port 3000 --static public \
    .run/db.json > .run/server.log 2>&1 &
echo $! > .run/pid
for _ in $(seq 100); do
    curl -sf http://127.0.0.1:3000/config > /dev/null && exit 0
    sleep 0.1
done
cat .run/server.log
exit 1
