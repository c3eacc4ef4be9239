#!/usr/bin/env python3
"""The build's Android step, run by Maven (exec-maven-plugin) in generate-sources.

1. Puts each AAR's classes on the class path: unzips classes.jar (and libs/*.jar) of target/aar/main/*.aar
   into target/classes, of target/aar/test/*.aar into target/test-classes.
2. Links resources with Debian's aapt (v1) against framework-res.apk: the app's src/main/res first, then each
   AAR's res/ rewritten for aapt v1, writing com.tordalin.R and each library's R to target/generated-sources/r
   and the packaged resources to target/resources.ap_, which Robolectric reads (test_config.properties).
3. Copies the compile set (compile-set.txt) to target/compile-src, the build's source root.

usage: android_prepare.py <basedir> <app package>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, pkg = sys.argv[1], sys.argv[2]
T = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(T, "jar-tmp.jar")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for m in j.namelist():
                        # META-INF is skipped except the *.kotlin_module files: kotlinc finds a
                        # library's top-level functions (viewModelScope, dip, drawToBitmap…) through them.
                        if m.endswith("/") or m.endswith("module-info.class") or (
                                m.startswith("META-INF/") and not m.endswith(".kotlin_module")):
                            continue
                        out = os.path.join(dest, m)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(m))
                os.remove(jar)


def aar_res(aar, dest):
    """Extracts res/, R.txt and the manifest's package of an AAR; returns (res dir or None, package)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace") if "AndroidManifest.xml" in names else ""
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        for n in res:
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))
    m = re.search(r'package="([^"]+)"', manifest)
    return (os.path.join(dest, "res") if res else None), (m.group(1) if m and rtxt.strip() else None)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def sanitize(res, known, compat_attrs):
    """Rewrites an AAR's res/ (written for aapt2 and a newer framework) so that aapt v1 links it."""
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = [f for f in glob.glob(os.path.join(res, "*", "*.xml"))]
    macros = {}
    texts = {}
    for f in files:
        with open(f, encoding="utf-8") as fh:
            t = re.sub(r"<!--.*?-->", "", fh.read(), flags=re.S)
        for name, val in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, flags=re.S):
            macros[name] = val.strip()
        texts[f] = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", t, flags=re.S)

    def unknown(m):
        return m.group(1) not in known

    for f, t in texts.items():
        for name, val in macros.items():
            t = t.replace("@macro/" + name, val)
        values = os.path.basename(os.path.dirname(f)).startswith("values")
        if values:
            t = re.sub(r"<id\b", '<item type="id"', t)
            t = re.sub(r"</id>", "</item>", t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)

            def styleable_attr(m):
                if m.group(1) in known:
                    return m.group(0)
                compat_attrs.add(m.group(1))
                return '<attr name="android_%s"' % m.group(1)
            t = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"', styleable_attr, t)
            t = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                       lambda m: "" if unknown(m) else m.group(0), t)
        else:
            t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: "" if unknown(m) else m.group(0), t)
        with open(f, "w", encoding="utf-8") as fh:
            fh.write(t)


def app_res(src, dest):
    """Copies the app's res; aapt v1 has no navigation type, so navigation*/ goes to xml*/ (R.navigation is added)."""
    shutil.copytree(src, dest)
    nav = []
    for d in glob.glob(os.path.join(dest, "navigation*")):
        x = d.replace(os.sep + "navigation", os.sep + "xml")
        os.makedirs(x, exist_ok=True)
        for f in os.listdir(d):
            if os.path.exists(os.path.join(x, f)):
                sys.exit("res: navigation/%s clashes with xml/%s" % (f, f))
            shutil.move(os.path.join(d, f), os.path.join(x, f))
            nav.append(f[:-4])
        os.rmdir(d)
    for f in glob.glob(os.path.join(dest, "*", "*.xml")):
        with open(f, encoding="utf-8") as fh:
            t = fh.read()
        u = t.replace("@navigation/", "@xml/")
        if not os.path.basename(os.path.dirname(f)).startswith("values"):
            u = u.replace('"@id/', '"@+id/')
        if u != t:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(u)
    return sorted(set(nav))


def link(libs, packages, nav):
    res_app = os.path.join(T, "res-app")
    rdir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-0", "mkv",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", res_app]
    for r in libs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", rdir, "-F", os.path.join(T, "resources.ap_")]
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        cmd += ["-A", os.path.join(base, "src/main/assets")]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(packages))]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit("aapt failed:\n" + p.stderr[-20000:])
    for f in glob.glob(os.path.join(rdir, "**", "R.java"), recursive=True):
        with open(f, encoding="utf-8") as fh:
            t = re.sub(r"/\*\*.*?\*/\s*", "", fh.read(), flags=re.S)
        if f.endswith(os.path.join(*pkg.split("."), "R.java")) and nav:
            xml = re.search(r"public static final class xml \{(.*?)\n    \}", t, re.S).group(1)
            ids = dict(re.findall(r"int (\w+)=(0x[0-9a-f]+);", xml))
            body = "".join("        public static final int %s=%s;\n" % (n, ids[n]) for n in nav)
            t = t.rstrip()[:-1] + "    public static final class navigation {\n" + body + "    }\n}\n"
        with open(f, "w", encoding="utf-8") as fh:
            fh.write(t)


def compile_set():
    out = os.path.join(T, "compile-src")
    shutil.rmtree(out, ignore_errors=True)
    with open(os.path.join(base, "compile-set.txt"), encoding="utf-8") as fh:
        entries = [l.strip() for l in fh if l.strip() and not l.lstrip().startswith("#")]
    for e in entries:
        src = os.path.join(base, e)
        if os.path.isdir(src):
            files = [f for f in glob.glob(os.path.join(src, "**", "*"), recursive=True) if f.endswith((".kt", ".java"))]
        elif os.path.isfile(src):
            files = [src]
        else:
            sys.exit("compile-set.txt: no such file or directory: " + e)
        for f in files:
            dest = os.path.join(out, os.path.relpath(f, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(f, dest)


def main():
    libs, packages, compat_attrs = [], set(), set()
    known = framework_attrs()
    for kind, dest in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(T, "aar", kind, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            if kind == "test" and os.path.exists(os.path.join(T, "aar", "main", name + ".aar")):
                continue
            unzip_classes(aar, os.path.join(T, dest))
            if kind == "main":
                x = os.path.join(T, "aar-res", name)
                shutil.rmtree(x, ignore_errors=True)
                res, package = aar_res(aar, x)
                if res:
                    sanitize(res, known, compat_attrs)
                    libs.append(res)
                if package and package != pkg:
                    packages.add(package)
    compat = os.path.join(T, "aar-res", "_aapt1-compat", "res", "values")
    os.makedirs(compat, exist_ok=True)
    with open(os.path.join(compat, "attrs.xml"), "w") as fh:
        fh.write("<resources>\n%s</resources>\n" % "".join('    <attr name="android_%s"/>\n' % a for a in sorted(compat_attrs)))
    libs.append(os.path.dirname(compat))
    shutil.rmtree(os.path.join(T, "res-app"), ignore_errors=True)
    nav = app_res(os.path.join(base, "src/main/res"), os.path.join(T, "res-app"))
    link(libs, packages, nav)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        fh.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        if os.path.isdir(os.path.join(base, "src/main/assets")):
            fh.write("android_merged_assets=%s\n" % os.path.join(base, "src/main/assets"))
        fh.write("android_custom_package=%s\n" % pkg)
    compile_set()


main()
