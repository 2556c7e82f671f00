#!/usr/bin/env bash
# Build step (run by the pom in `initialize`): unpacks the AARs that Maven copied into target/aar*,
# puts their classes on the class path, and compiles src/main/res with the AARs' res/ through
# Debian's aapt into the resource APK that Robolectric loads.
set -euo pipefail
target=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes"
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
    [ "${d##*/}" = vlayout ] && continue # its classes come relocated to androidx (pom, jarjar)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2" -x "META-INF/*"; fi; done
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"
