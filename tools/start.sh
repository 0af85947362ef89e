#!/bin/bash
# The start command (README): builds, starts the stand-in server (stubs/server) on loopback, then the
# app from its launcher activity under Robolectric with the console driver
# (src/test/java/.../ConsoleDriver.java), which prints the screen and reads commands from stdin.
# usage: tools/start.sh [PORT]     (PORT of the stand-in server, default 18080)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${1:-18080}
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
mvn -B -q test-compile -DskipTests >&2
mvn -B -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt >/dev/null
bash stubs/server/run.sh "$PORT" > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
echo "stand-in server on 127.0.0.1:$PORT (log: target/server.log)" >&2
java -Drobolectric.usePreinstrumentedJars=false -Ddanceburn.api.base=http://127.0.0.1:$PORT \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore dance.fit.zumba.weightloss.danceburn.ConsoleDriver
