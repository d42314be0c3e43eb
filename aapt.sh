#!/bin/bash
# Build step (run by the pom): unpacks the AARs that Maven copied to target/aar, puts their classes on the
# class paths, makes R and the resource apk with Debian's aapt, and tells Robolectric where they are.
set -e
t=$PWD/target
res=() pkgs=()
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for a in $t/aar/*/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  case $a in
    $t/aar/main/*) out=$t/classes
      [ -d $d/res ] && res+=(-S $d/res)
      pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)) ;;
    *) out=$t/test-classes ;;
  esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.galranix.android.zhuoqiuqiu.shell
END
