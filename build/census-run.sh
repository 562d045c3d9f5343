#!/bin/sh
# Sets up the class paths and runs build/Census.java (called by build/census and build/admit).
set -e
cd "$(dirname "$0")/.."
mode=$1
mkdir -p target/census
if [ -z "$CENSUS_SKIP_MVN" ]; then
  mvn -B -q generate-sources
fi
if [ ! -s target/census/kotlinc.cp ]; then
  mvn -B -q -f build/tools-pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/census/kotlinc.cp"
fi
if [ ! -s target/census/libs.cp ] || [ pom.xml -nt target/census/libs.cp ]; then
  mvn -B -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile="$PWD/target/census/libs.raw"
  { tr ':' '\n' < target/census/libs.raw | grep -v '\.aar$'; echo "$PWD/target/aar-classes"; } | paste -sd: > target/census/libs.cp
fi
kcp=$(cat target/census/kotlinc.cp)
parcelize=$(tr ':' '\n' < target/census/kotlinc.cp | grep kotlin-parcelize-compiler)
compose=$(tr ':' '\n' < target/census/kotlinc.cp | grep kotlin-compose-compiler-plugin)
exec "$(dirname "$0")/with-slot" java -Xmx10g -Xss8m -XX:+UseParallelGC -cp "$kcp" build/Census.java "$mode" target/census/libs.cp "$parcelize" "$compose"
