#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources phase).

Unpacks the AARs that maven-dependency-plugin copied (their classes into target/classes, the
test-scope ones into target/test-classes), rewrites the aapt2-only syntax of their resources for
Debian's aapt, runs aapt over the app's and the libraries' resources to make R for every package and
the resource APK, and writes the test_config.properties through which Robolectric loads the app.
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.dorbetro.videomaker.videos"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
lib_res = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(target, "tmp.jar")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    j.extractall(dest, [n for n in j.namelist() if not n.startswith("META-INF/")])
                os.remove(jar)


def rewrite(text):
    text = re.sub(r"<id(\s+name=)", r'<item type="id"\1', text).replace("</id>", "</item>")
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    return re.sub(r'<dimen(\s+name="[^"]+")>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction"\1>\2</item>', text)


def copy_res(aar, name):
    """Copies one AAR's res/ with aapt1's rewrites; returns its package if it has resources."""
    dest = os.path.join(lib_res, name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "R.txt" not in names or not z.read("R.txt").strip():
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        for n in names:
            parts = n.split("/")
            if parts[0] != "res" or n.endswith("/") or len(parts) != 3:
                continue
            api = re.search(r"-v(\d+)", parts[1])
            if api and int(api.group(1)) >= 31:
                continue
            out = os.path.join(dest, parts[1], parts[2])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(n)
            if n.endswith(".xml"):
                data = rewrite(data.decode("utf-8")).encode("utf-8")
            with open(out, "wb") as f:
                f.write(data)
    return package


def declared_ids(dirs):
    """Every id named anywhere, so that aapt1 accepts forward @id/ references."""
    ids = set()
    for d in dirs:
        for base, _, files in os.walk(d):
            for fn in files:
                if fn.endswith(".xml"):
                    with open(os.path.join(base, fn), encoding="utf-8") as f:
                        ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', f.read()))
    return ids


def main():
    aars = sorted(os.listdir(os.path.join(target, "aars")))
    test_aars = [a for a in sorted(os.listdir(os.path.join(target, "test-aars"))) if a not in aars]
    shutil.rmtree(lib_res, ignore_errors=True)
    os.makedirs(lib_res)
    packages, res_dirs = [], []
    for a in aars:
        path = os.path.join(target, "aars", a)
        unpack_classes(path, os.path.join(target, "classes"))
        package = copy_res(path, a[:-4])
        if package:
            packages.append(package)
            if os.path.isdir(os.path.join(lib_res, a[:-4])):
                res_dirs.append(os.path.join(lib_res, a[:-4]))
    for a in test_aars:
        unpack_classes(os.path.join(target, "test-aars", a), os.path.join(target, "test-classes"))

    ids_dir = os.path.join(lib_res, "_ids")
    os.makedirs(os.path.join(ids_dir, "values"))
    with open(os.path.join(ids_dir, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in sorted(declared_ids([app_res] + res_dirs)):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for d in res_dirs + [ids_dir]:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages))),
            "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % os.path.join(root, "src", "main", "assets"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
