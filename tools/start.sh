#!/usr/bin/env bash
# Starts the app in its host, Robolectric: builds it, then runs the launcher (launch.AppStart),
# which starts the server stand-in on 127.0.0.1, launches the manifest's launcher activity with the
# App application, prints the screen's visible texts and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp-test.txt >/dev/null
java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
    -cp "target/test-classes:target/classes:$(cat target/cp-test.txt)" org.junit.runner.JUnitCore launch.AppStart
