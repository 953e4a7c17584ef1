#!/usr/bin/env bash
# Stages src/main/java into target/staged-java, leaving out every file named in not-built.txt
# (one path a line, relative to src/main/java; blank lines and lines starting with # are skipped).
# kotlinc has no excludes, so both compilers read the staged copy.
set -euo pipefail
BASEDIR=$(cd "${1:?usage: stage-sources.sh BASEDIR}" && pwd)
SRC="$BASEDIR/src/main/java"
OUT="$BASEDIR/target/staged-java"
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$SRC/." "$OUT/"
n=0
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  [ -e "$SRC/$line" ] || { echo "stage-sources: not-built.txt names a missing file: $line" >&2; exit 1; }
  rm -rf "$OUT/$line"; n=$((n + 1))
done < "$BASEDIR/not-built.txt"
echo "stage-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files staged, $n left out (not-built.txt)"
