# Run by Maven before compiling: unzips the AARs that it copied to target/aar, puts their classes on
# the class paths, builds R and the resource apk with aapt, and tells Robolectric where they are.
set -e
cd target
for a in aar/test/*.aar; do
  x=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$x"
  classes=test-classes
  if [ -f "aar/main/$(basename "$a")" ]; then
    classes=classes
    [ -d "$x/res" ] && res="$res -S $x/res"
    packages="$packages:$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$classes"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lorlavio.tiyu\n' \
  "$PWD/resources.ap_" "$(dirname "$PWD")/src/main/AndroidManifest.xml" \
  > test-classes/com/android/tools/test_config.properties
