#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend: the app's server and the MQTT broker) in the
# foreground. Settings: BACKEND_PORT (18089), MQTT_PORT (18830), BACKEND_DATA (its seed file).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/backend-classes
mvn -q dependency:build-classpath -Dmdep.outputFile=target/backend.cp >/dev/null
javac -nowarn -encoding UTF-8 -d target/backend-classes -cp "$(cat target/backend.cp)" stubs/backend/*.java
exec java -cp "target/backend-classes:$(cat target/backend.cp)" backend.Backend \
  "${BACKEND_PORT:-18089}" "${MQTT_PORT:-18830}" "${BACKEND_DATA:-stubs/backend/seed.json}"
