#!/bin/sh
# Builds the app into target/, then checks it against BuildConfig.java and R.java.
set -e
v=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
mkdir -p target/classes
javac -d target/classes $(find src/main/java -name '*.java')

# Each resource keeps the id that R.java gives it.
r=src/main/java/solrerio/jocmania/R.java
awk '/class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "solrerio.jocmania:" type "/" name " = " $6 }' $r > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt \
  --java target/gen -I $HOME/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar -o target/app.apk

app=$(javap -constants -cp target/classes solrerio.jocmania.BuildConfig |
  awk -F' = |;' '/APPLICATION_ID|VERSION_/ { gsub("\"", "", $2); print $2 }' |
  xargs printf "package: name='%s' versionCode='%s' versionName='%s'")
aapt2 dump badging target/app.apk | grep -qF "$app"
echo "passed: BuildConfig's id and version are the app's"

pairs() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' $1 | tr -d ' ' | sort; }
pairs $r > target/ids.expected
pairs target/gen/solrerio/jocmania/R.java | diff target/ids.expected -
echo "passed: every id in R.java is its resource's id in the app"
