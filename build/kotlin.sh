#!/usr/bin/env bash
# Compiles the project's .kt files with the Kotlin compiler that maven-dependency-plugin copied into
# target/kotlinc, before javac, into target/classes. The Java sources are read as Java source roots.
# Usage: kotlin.sh TARGET [FILE.kt ...]   compiles the named files (those off the exclude list);
#        kotlin.sh TARGET --all           compiles every .kt file and never fails (the all-files check).
set -uo pipefail
target=$1; shift
root=$(cd "$(dirname "$0")/.." && pwd)
all=false
if [ "${1:-}" = "--all" ]; then all=true; shift; mapfile -t files < <(find "$root/src/main/java" -name '*.kt' | sort); else files=("$@"); fi
[ ${#files[@]} -eq 0 ] && { echo "kotlin: no .kt file in the build yet"; exit 0; }
mkdir -p "$target/classes"
java -cp "$target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xnullability-annotations=@android.support.annotation:ignore -Xnullability-annotations=@android.annotation:ignore \
  -cp "$target/classes:$(cat "$target/classpath.txt")" \
  -Xjava-source-roots="$root/src/main/java,$target/generated-sources/r" \
  -d "$target/classes" "${files[@]}" 2>&1 | sed -E "s#^([^/][^: ]*\.kt):#$root/\1:#" | sed -E 's/^(\/[^:]+\.kt):([0-9]+):([0-9]+): error:/[ERROR] \1:[\2,\3] /'
rc=${PIPESTATUS[0]}
$all && exit 0
exit "$rc"
