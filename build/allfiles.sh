#!/usr/bin/env bash
# The all-files check: compiles the whole tree (Java and Kotlin), ignoring the exclude list, and prints
# the remaining errors per file. It never fails. Usage: build/allfiles.sh [file-filter-regex]
cd "$(dirname "$0")/.." || exit 0
dir=$PWD/target/check-${CHECK_NAME:-main}   # set CHECK_NAME to run beside another check
log=$dir/allfiles.log
mkdir -p "$dir"
mvn -B -q -Pallfiles -DskipTests -Dbuild.dir="$dir" compile > "$log" 2>&1
sed -E 's/\x1b\[[0-9;]*m//g' "$log" | grep -E '^\[ERROR\] /.*\.(java|kt)' | sed -E 's/^\[ERROR\] //' > "$dir/errors.txt"
sed -E 's/:\[[0-9]+,[0-9]+\].*//; s/: \([0-9]+, [0-9]+\).*//' "$dir/errors.txt" | sed "s|^$PWD/||" \
  | grep -E "${1:-.}" | sort | uniq -c | sort -k2 > "$dir/summary.txt"
echo "files with errors: $(wc -l < "$dir/summary.txt")   errors: $(wc -l < "$dir/errors.txt")"
cat "$dir/summary.txt"
echo "(each error: "$dir/errors.txt"; whole log: $log)"
exit 0
