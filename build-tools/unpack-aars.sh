#!/usr/bin/env bash
# Unzips each AAR of $1 into its own folder under $2 and expands its classes.jar and libs/*.jar into $3;
# expands each jar of $1 (the provided jars, jetified beside the AARs) into $3 too.
set -euo pipefail
src=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ]; then continue; fi
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  touch "$dir/.done"
done
for jar in "$src"/*.jar; do
  if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
done
