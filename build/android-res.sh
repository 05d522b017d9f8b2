#!/usr/bin/env bash
# Android step of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks the AARs, puts their classes into target/classes, links the app's and the libraries'
# resources with Debian's aapt into R.java and a resource apk, and writes Robolectric's
# test_config.properties.
# args: basedir target-dir test-classes-dir classes-dir java-home android-all.jar
set -euo pipefail
base=$1 target=$2 testout=$3 classes=$4 jhome=$5 androidall=$6
framework=/usr/share/android-framework-res/framework-res.apk
EXTRA_FRAMEWORK_ATTRS=${EXTRA_FRAMEWORK_ATTRS:-lStar}
aars=$target/aars ares=$target/aar-res gen=$target/generated-sources/r ext=$target/framework-ext
rm -rf "$aars" "$ares" "$gen" "$ext"
mkdir -p "$aars" "$ares" "$gen" "$ext/res/values" "$classes" "$testout/com/android/tools" "$target/merged-assets"

pkgs=() resargs=()
for f in "$target"/aar-files/*.aar; do
  n=$(basename "$f" .aar) d=$aars/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'module-info.class' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$ares/$n"
    # folders for API 30 and above name framework resources that aapt's API-29 framework lacks
    find "$ares/$n" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    # what Debian's aapt 1 rejects in modern AAR resources
    find "$ares/$n" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$ares/$n" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$ares/$n")
  fi
done

# attrs newer than aapt's framework, declared under their real ids in a small framework extension
{
  echo '<resources>'
  for a in $EXTRA_FRAMEWORK_ATTRS; do
    id=$("$jhome/bin/javap" -constants -cp "$androidall" 'android.R$attr' | sed -n "s/.* int $a = \(-\?[0-9]*\);/\1/p")
    printf '<attr name="%s" format="float"/><public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$a" "$id"
  done
  echo '</resources>'
} > "$ext/res/values/attrs.xml"
echo '<manifest package="android"/>' > "$ext/AndroidManifest.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/framework-ext.apk" 2>&1 | grep -v 'entry count inconsistent' >&2 || true

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.brisavio.client.android' | paste -sd: -)
appres=()
[ -d "$base/src/main/res" ] && appres=(-S "$base/src/main/res")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${appres[@]}" "${resargs[@]}" \
    -A "$target/merged-assets" -I "$framework" -I "$ext/framework-ext.apk" \
    -J "$gen" --extra-packages "$extra" -F "$target/app.ap_" 2> "$target/aapt.log"; then
  grep -v 'entry count inconsistent' "$target/aapt.log" >&2; exit 1
fi
grep -v -e 'entry count inconsistent' -e 'ResourceType' "$target/aapt.log" >&2 || true

cat > "$testout/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$target/merged-assets
android_custom_package=com.brisavio.client.android
EOF
