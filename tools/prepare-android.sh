#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that maven-dependency-plugin copied into <target>/aars,
# puts their classes into <target>/classes, runs Debian's aapt v1 to make R.java and the resource APK, and lays
# the source tree that the compilers read (src/main/java and stubs/, less the files named in excluded-sources.txt).
set -euo pipefail
target=$1
framework=$2
aars="$target/aars"
work="$target/aar-unpacked"
classes="$target/classes"
mkdir -p "$work" "$classes" "$target/generated-sources/r"

# 1. Unpack each AAR once; its classes go to target/classes, its res is rewritten for aapt v1.
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
    # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope) through these.
    [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
    find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  touch "$dir/.done"
done

# 2. Library packages whose R some library class reads (keeps R.java small).
pkgs=$(grep -rhoaE '(androidx|com/google/android/material|com/airbnb/lottie)[a-z0-9_/]*/R\$' "$classes" 2>/dev/null \
  | sed -e 's#/R\$$##' -e 's#/#.#g' | sort -u | tr '\n' ':' | sed 's/:$//')

# 3. aapt: the app's res first, then each library's.
resdirs=()
for dir in "$work"/*/; do [ -d "$dir/res" ] && resdirs+=(-S "$dir/res"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${resdirs[@]}" "${assets[@]}" -J "$target/generated-sources/r" \
  --extra-packages "$pkgs" -F "$target/resources.ap_"

# 4. The sources the compilers read.
rm -rf "$target/sources"; mkdir -p "$target/sources"
excluded=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' excluded-sources.txt | grep -v '^$' || true)
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    f=${f#./}
    grep -qxF "$root/$f" <<<"$excluded" && continue
    mkdir -p "$target/sources/$(dirname "$f")"
    ln -f "$root/$f" "$target/sources/$f" 2>/dev/null || cp "$root/$f" "$target/sources/$f"
  done
done
