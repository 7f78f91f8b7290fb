#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that copy-dependencies put in target/aar: its classes.jar and libs/*.jar
   into target/classes, its res/, R.txt and manifest into target/aar-x/<name>.
2. Filters the libraries' res/ for Debian's aapt (v1, API 29 framework) and links them with
   src/main/res and src/main/AndroidManifest.xml into target/resources.ap_ and the app's R.java.
3. Writes each library's R.java from its own R.txt with the linked ids, compiles all R classes
   into target/classes, and writes the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "co.com.norvenex.autolabmechanics"
CLASSES, AARX, RES, GEN = (os.path.join(T, d) for d in ("classes", "aar-x", "aar-res", "generated-r"))


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", out))


def unpack():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(AARX, name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.startswith("META-INF/") or n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                                z.extract(n, CLASSES)
        libs.append(dest)
    return libs


NEW_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')


def filter_xml(text, known, macros):
    def keep_attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="(\w+)">([^<]*%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    text = re.sub(r'@id/', '@+id/', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                if name[8:] not in known:
                    return '<attr name="android_%s" format="float"/>' % name[8:]
                return '<attr name="%s"/>' % name
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*?\bname="([\w:]+)"[^>]*?(?:/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    text = re.sub(r"(<[\w.:-]+)((?:\s+[\w:]+=\"[^\"]*\")+)", lambda m: m.group(1) + NEW_ATTR.sub(keep_attr, m.group(2)), text)
    return text


def filter_res(libs, known):
    macros = {}
    for values in glob.glob(os.path.join(AARX, "*", "res", "values", "*.xml")):
        with open(values, encoding="utf-8") as fh:
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', fh.read()))
    dirs = []
    for lib in libs:
        src = os.path.join(lib, "res")
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        dest = os.path.join(RES, os.path.basename(lib))
        dirs.append(dest)
        if os.path.isdir(dest):
            continue
        for folder in os.listdir(src):
            v = re.search(r"-v(\d+)$", folder)
            if v and int(v.group(1)) > 29:
                continue
            os.makedirs(os.path.join(dest, folder))
            for f in os.listdir(os.path.join(src, folder)):
                a, b = os.path.join(src, folder, f), os.path.join(dest, folder, f)
                if f.endswith(".xml"):
                    with open(a, encoding="utf-8") as fh:
                        text = fh.read()
                    with open(b, "w", encoding="utf-8") as fh:
                        fh.write(filter_xml(text, known, macros))
                else:
                    shutil.copy(a, b)
    return dirs


def read_symbols(path):
    table = {}
    with open(path) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(pkg, rtxt, app):
    wanted = read_symbols(rtxt)
    by_type = {}
    for (kind, name) in sorted(wanted):
        if (kind, name) in app:
            by_type.setdefault(kind, []).append((name,) + app[(kind, name)])
    if not by_type:
        return None
    lines = ["package %s;" % pkg, "public final class R {"]
    for kind, items in by_type.items():
        lines.append("  public static final class %s {" % kind)
        for name, jtype, value in items:
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as fh:
        fh.write("\n".join(lines) + "\n")
    return path


def main():
    shutil.rmtree(os.path.join(T, "src"), ignore_errors=True)  # the copy of the sources is made anew
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack()
    res_dirs = filter_res(libs, framework_attrs())
    assets = os.path.join(T, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for a in [os.path.join(ROOT, "src", "main", "assets")] + [os.path.join(l, "assets") for l in libs]:
        if os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    app = read_symbols(os.path.join(T, "R.txt"))
    sources = [os.path.join(GEN, *PACKAGE.split("."), "R.java")]
    packages = {PACKAGE}
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(man):
            pkg = re.search(r'package="([\w.]+)"', open(man, encoding="utf-8").read()).group(1)
            if pkg not in packages:
                packages.add(pkg)
                path = write_library_r(pkg, rtxt, app)
                if path:
                    sources.append(path)
    subprocess.run(["javac", "-nowarn", "-d", CLASSES] + sources, check=True)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                 "android_custom_package=%s\n" % (os.path.join(T, "resources.ap_"), manifest, assets, PACKAGE))


if __name__ == "__main__":
    main()
