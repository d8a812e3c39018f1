#!/bin/bash
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
aapt2 compile --dir $cap/res -o target/capacitor.zip
for aar in target/dep/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir src/main/res -o target/app.flata
aapt2 link -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -o target/app.ap_ -A src/main/assets -A $cap/assets --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs:1} \
  target/*.zip target/dep/*.zip -R target/app.flata
javac -nowarn -d target/classes -cp 'target/classes:target/dep/*' \
  $(find $cap/java target/gen -name '*.java')
mvn -q test
