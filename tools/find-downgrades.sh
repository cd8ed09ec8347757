#!/usr/bin/env bash
# Lists artifacts where Maven's nearest-wins picked an OLDER version than some dependency asked for
# (Gradle would have taken the highest). Pin those in <dependencyManagement>.
# usage: tools/find-downgrades.sh   (run in the project root)
set -euo pipefail
out=$(mktemp)
mvn -B -q dependency:tree -Dverbose -DoutputFile="$out" >/dev/null
grep -o '([^ ]* - omitted for conflict with [^)]*)' "$out" | sed 's/[()]//g' |
while read -r coord _ _ _ _ _ won; do
  IFS=: read -r g a t asked _ <<<"$coord"
  hi=$(printf '%s\n%s\n' "$asked" "$won" | sort -V | tail -n1)
  if [ "$hi" != "$won" ]; then echo "$g:$a:$t wanted $asked, got $won"; fi
done | sort -u
rm -f "$out"
