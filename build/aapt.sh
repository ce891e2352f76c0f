#!/bin/bash
# Called by maven-antrun-plugin (phase generate-sources) with the build directory.
# Unpacks each AAR that copy-dependencies put in <build>/aar: classes.jar (and libs/*.jar) into
# <build>/classes, res/ into <build>/aar-res/<name>; then runs aapt to write R.java files into
# <build>/generated-sources/r and the resource table into <build>/resources.ap_.
set -euo pipefail
BUILD="$1"
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "aapt.sh: need aapt and $FW (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

rm -rf "$BUILD/aar-res" "$BUILD/aar-tmp" "$BUILD/generated-sources/r"
mkdir -p "$BUILD/classes" "$BUILD/aar-res" "$BUILD/generated-sources/r" src/main/assets
RES_ARGS=() PKGS=()
for aar in "$BUILD"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  tmp="$BUILD/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$BUILD/classes"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$BUILD/aar-res/$name"
    # Debian's aapt rejects <id name="x"/> in values files.
    find "$BUILD/aar-res/$name" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES_ARGS+=(-S "$BUILD/aar-res/$name")
  fi
done
rm -rf "$BUILD/aar-tmp"

EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${EXTRA[@]}" \
  -I "$FW" -A src/main/assets \
  -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_"
