#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (v1):
#   app res (src/main/res) + the res/ of every unpacked AAR (target/aars, filled by maven-dependency-plugin)
#   -> target/generated-sources/r/**/R.java (app package + every library package, non-final ids)
#   -> target/android/resources.ap_ (binary resources + manifest, read by Robolectric)
#   -> target/android/test-config/com/android/tools/test_config.properties (tells Robolectric where they are)
# usage: tools/android-res.sh unpack <project dir>
#        tools/android-res.sh aapt <project dir> <app package> [extra R packages, colon-separated]
set -euo pipefail
mode=${1:?unpack|aapt}
root=$(cd "${2:-.}" && pwd)
tgt=$root/target
aars=$tgt/aars

if [ "$mode" = unpack ]; then
  # target/aar-files/<g>/<a>/<v>/<a>-<v>.aar (maven-dependency-plugin copy-dependencies) -> target/aars/<g>/<a>/<v>/
  rm -rf "$aars"; mkdir -p "$aars"
  count=0
  while IFS= read -r aar; do
    rel=${aar#"$tgt/aar-files/"}
    dest="$aars/$(dirname "$rel")"
    mkdir -p "$dest"
    if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dest"; else (cd "$dest" && jar xf "$aar"); fi
    count=$((count+1))
  done < <(find "$tgt/aar-files" -name '*.aar' | sort)
  echo "android-res: unpacked $count AARs"
  exit 0
fi

app_pkg=${3:?app package}
extra_pkgs=${4:-}
out=$tgt/android
rsrc=$tgt/generated-sources/r
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$out" "$rsrc"
mkdir -p "$out/lib-res" "$out/test-config/com/android/tools" "$rsrc"

mkdir -p "$out/app-res"
[ -d "$root/src/main/res" ] && cp -r "$root/src/main/res/." "$out/app-res/"
res_args=(-S "$out/app-res")
pkgs=()
n=0
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
  [ -n "$pkg" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    n=$((n+1))
    copy="$out/lib-res/$n-$pkg"
    cp -r "$dir/res" "$copy"
    res_args+=(-S "$copy")
    [ "$pkg" = "$app_pkg" ] || pkgs+=("$pkg")
  fi
done < <(find "$aars" -name AndroidManifest.xml | sort)

# --- fix-ups (on the copies) for what aapt v1 / the API-29 framework-res.apk cannot read (aapt2-only syntax, API 30+ attrs) ---
"${JAVA:-java}" "$root/tools/AarResFix.java" 29 "$out/app-res" "$out"/lib-res/*

extra=$( (printf '%s\n' "${pkgs[@]}"; tr ':' '\n' <<<"$extra_pkgs") | grep -v "^$app_pkg\$" | grep . | sort -u | paste -sd: -)
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")

set -x
aapt package -f -m \
  --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$rsrc" \
  -F "$out/resources.ap_"
set +x

mkdir -p "$out/assets"
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$out/assets/"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$out/app-res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: $n library res dirs, extra packages: ${#pkgs[@]}"
