#!/bin/sh
# Stand-in replacement of the app's backend written for this project: compiles stubs/server into target/stub-server and runs it.
# usage: stubs/server/run.sh [PORT]   (default 18080; the app's setting danceburn.api.base must point at http://127.0.0.1:PORT)
set -e
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
gson=$(ls "$HOME"/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar)
out="$root/target/stub-server"
mkdir -p "$out"
javac -d "$out" -cp "$gson" -encoding UTF-8 "$here"/src/stubserver/*.java
exec java -cp "$out:$gson" stubserver.StubServer "${1:-18080}" "$here/data.json"
