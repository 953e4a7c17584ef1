#!/usr/bin/env bash
# Turns the AARs that Maven downloaded into things javac/kotlinc/surefire/Robolectric can use.
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml); needs: unzip, aapt
# (Debian package aapt) and /usr/share/android-framework-res/framework-res.apk (Debian package
# android-framework-res).
#
# Inputs  (made by maven-dependency-plugin copy-dependencies in the initialize phase):
#   target/aar/main/*.aar   AARs of scope compile/runtime
#   target/aar/test/*.aar   AARs of every scope (test-only ones = those not in main)
# Outputs:
#   target/classes/...                 classes.jar (+ libs/*.jar) of every main AAR, unpacked
#   target/test-classes/...            classes of test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/aapt/     R.java for the app package and for every AAR package
#   target/aapt/resources.ap_          resource APK (resources.arsc, compiled XML, assets) for Robolectric
#   target/aapt/AndroidManifest.xml    "merged" manifest (= the app's; see RECIPE.md)
#   target/aapt/R.txt                  text symbols, handy for checking ids
#   target/test-classes/com/android/tools/test_config.properties   Robolectric build-system API
set -euo pipefail

BASEDIR=$(cd "${1:?usage: aar-prep.sh BASEDIR APP_PACKAGE MIN_SDK TARGET_SDK}" && pwd)
APP_PACKAGE=${2:?app package}
MIN_SDK=${3:-21}
TARGET_SDK=${4:-29}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

T="$BASEDIR/target"
MAIN_RES="$T/staged-res"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
ASSETS="$BASEDIR/src/main/assets"
UNPACK="$T/aar-unpacked"
GEN="$T/generated-sources/aapt"
OUT="$T/aapt"

command -v "$AAPT" >/dev/null || { echo "aar-prep: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aar-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$UNPACK" "$GEN" "$OUT" "$MAIN_RES"

# the app's res plus public.xml + ids.xml pinning the view ids of app/nav/ResourceIds.java
mkdir -p "$MAIN_RES/values"
[ -d "$BASEDIR/src/main/res" ] && cp -r "$BASEDIR/src/main/res/." "$MAIN_RES/"
bash "$BASEDIR/tools/gen-public-ids.sh" "$BASEDIR/src/main/java/app/nav/ResourceIds.java" "$MAIN_RES/values"
mkdir -p "$UNPACK" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

# package="..." of an AAR's AndroidManifest.xml
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# unpack an AAR and copy its classes (classes.jar and libs/*.jar) into $2
unpack_aar() {
  local aar=$1 classes_dir=$2 name dir jar
  name=$(basename "$aar" .aar)
  dir="$UNPACK/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # keep META-INF/*.kotlin_module: kotlinc needs them to see top-level functions
    # (e.g. androidx.navigation.fragment.findNavController) in a class directory
    unzip -qq -o "$jar" -d "$classes_dir"
  done
}

res_args=(-S "$MAIN_RES")
shopt -s nullglob
mkdir -p "$OUT/lib-symbols"
for aar in "$T"/aar/main/*.aar; do
  unpack_aar "$aar" "$T/classes"
  dir="$UNPACK/$(basename "$aar" .aar)"
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  # the AAR's R.txt names the resources its code reads: collect them per package
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ]; then
    cat "$dir/R.txt" >> "$OUT/lib-symbols/$pkg"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue   # already a main AAR
  unpack_aar "$aar" "$T/test-classes"
done

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

# The "merged" manifest = the app's own one (no library manifests are merged: declare what you
# need from them, e.g. an activity or provider of a library, in the app's manifest).
# Robolectric reads minSdk/targetSdk from this text file (without <uses-sdk> it assumes
# targetSdk 24), so inject them the way the Android Gradle plugin does, unless present.
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
if ! grep -q '<uses-sdk' "$OUT/AndroidManifest.xml"; then
  sed -i "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" "$OUT/AndroidManifest.xml"
fi

# -S order = priority: the app's res first, then the AARs; --auto-add-overlay lets the later
# dirs add resources the first one lacks.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# One R class per library package (library bytecode reads e.g. androidx.appcompat.R$styleable),
# holding just the symbols of that AAR's R.txt, with the values aapt gave them in the app.
# (aapt's --extra-packages would do it too, but writes every symbol into every package:
# ~60 x 1.5 MB of Java for this set of libraries.)
for sym in "$OUT"/lib-symbols/*; do
  pkg=$(basename "$sym")
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    { k = $2 " " $3
      if (k in seen) next; seen[k] = 1
      if (!(k in val)) { dropped++; next }   # e.g. symbols of an older material in navigation-ui R.txt
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";"; print "public final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}"
          if (dropped) print "aar-prep: " pkg ": " dropped " symbols of its R.txt are not in the app table (left out)" > "/dev/stderr" }' \
    "$OUT/R.txt" "$sym" > "$GEN/${pkg//.//}/R.java"
done

# The three keys Robolectric 4.18.1 reads (DefaultManifestFactory). Assets travel inside the
# resource APK (aapt -A above); Robolectric does not read android_merged_assets.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

echo "aar-prep: $(ls "$T"/aar/main/*.aar | wc -l) main AARs, $(( ${#res_args[@]} / 2 )) res dirs, $(ls "$OUT"/lib-symbols | wc -l) library R classes -> $OUT/resources.ap_"
