#!/usr/bin/env bash
# The program's start: the backend stand-in and its MQTT broker (build-tools/backend.sh), then the app
# under Robolectric as the manifest declares it: BaseApplication, the launcher WelComeAty, and the
# app's own navigation (src/test/java/com/norrovex/learning/ProgramStart.java). Prints each screen it
# reaches with its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
build-tools/backend.sh > target/backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null || true' EXIT
for _ in $(seq 120); do (echo > /dev/tcp/127.0.0.1/"${BACKEND_PORT:-18089}") 2>/dev/null && break; sleep 1; done
mvn -q -B surefire:test -Dtest=ProgramStart -Dtest.redirect=false
