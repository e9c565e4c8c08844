#!/usr/bin/env python3
"""Links the app's resources with the libraries' (Debian's aapt, API 29 framework) and writes R.

Usage: aapt.py <app module target dir> <src/main dir> <folder of unpacked AARs>
Writes, under the target dir:
  lib-res/<aar>/         copies of the libraries' res/, rewritten where aapt v1 can't read them
  generated-sources/r/   R.java of the app (final ids) and of every library package (same ids, not final)
  r-txt/R.txt            the app's symbols
  resources.ap_          the resource apk Robolectric loads
  generated-test-resources/com/android/tools/test_config.properties
"""
import os, re, shutil, subprocess, sys

APP_PACKAGE = "br.com.velrerix.comuvidaplena"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def newest_api(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_lib_res(src, dst, macros):
    """Copies one library's res/ with the rewrites aapt v1 needs."""
    for folder in sorted(os.listdir(src)):
        if newest_api(folder) >= 30:
            continue  # android:lStar, @android:color/system_* and other API 30+ names
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            text = re.sub(r"</id>", "</item>", text)
            text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</item>', r"\1/>", text)
            text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", fix_styleable, text, flags=re.S)
            text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('="@id/', '="@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def fix_styleable(m):
    block = m.group(0)
    block = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                   lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), block)
    if 'name="android:lStar"' in block:
        if re.search(r'<attr\s+name="lStar"', block):
            block = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", block)
        else:
            block = block.replace('name="android:lStar"', 'name="lStar"')
    return block


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if not folder.startswith("values"):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                if name.endswith(".xml"):
                    with open(os.path.join(res, folder, name), encoding="utf-8") as f:
                        for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', f.read(), re.S):
                            macros[k] = v.strip()
    return macros


def read_r_txt(path):
    entries = []
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                entries.append(tuple(parts))  # (int|int[], type, name, value)
    return entries


def write_r(gen, package, entries, final):
    mod = "public static final " if final else "public static "
    by_type = {}
    for kind, typ, name, value in entries:
        by_type.setdefault(typ, []).append((kind, name, value))
    lines = ["/* Written by build-tools/aapt.py from the linked resources. */", f"package {package};", "",
             "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"    public static final class {typ} {{")
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                lines.append(f"        {mod}int[] {name} = {value.replace(' ', '')};")
            else:
                lines.append(f"        {mod}int {name} = {value};")
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    target, main_dir, aars = (os.path.abspath(a) for a in sys.argv[1:4])
    manifest = os.path.join(main_dir, "AndroidManifest.xml")
    lib_res_root = os.path.join(target, "lib-res")
    libs = []  # (name, package, res dir or None, R.txt or None)
    for name in sorted(os.listdir(aars)):
        d = os.path.join(aars, name)
        man = os.path.join(d, "AndroidManifest.xml")
        if not os.path.isfile(man):
            continue
        with open(man, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(d, "res")
        has_res = os.path.isdir(res) and any(os.listdir(os.path.join(res, x)) for x in os.listdir(res))
        r_txt = os.path.join(d, "R.txt")
        libs.append((name, package, res if has_res else None, r_txt if os.path.isfile(r_txt) else None))

    stamp = os.path.join(lib_res_root, ".done")
    if not os.path.isfile(stamp):
        shutil.rmtree(lib_res_root, ignore_errors=True)
        macros = collect_macros([res for _, _, res, _ in libs if res])
        for name, _, res, _ in libs:
            if res:
                rewrite_lib_res(res, os.path.join(lib_res_root, name), macros)
        open(stamp, "w").close()

    gen = os.path.join(target, "generated-sources", "r")
    r_dir = os.path.join(target, "r-txt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(r_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", r_dir, "-F", apk,
           "-S", os.path.join(main_dir, "res")]
    for name, _, res, _ in libs:
        if res:
            cmd += ["-S", os.path.join(lib_res_root, name)]
    assets = os.path.join(main_dir, "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # The libraries' assets go into the package as Gradle merges them (libphonenumber's metadata).
    for name, _, _, _ in libs:
        if os.path.isdir(os.path.join(aars, name, "assets")):
            cmd += ["-A", os.path.join(aars, name, "assets")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit(result.returncode)

    app = {(typ, name): (kind, value) for kind, typ, name, value in read_r_txt(os.path.join(r_dir, "R.txt"))}
    packages = {}
    for name, package, _, r_txt in libs:
        if r_txt and package != APP_PACKAGE:
            packages.setdefault(package, {})
            for kind, typ, rname, _ in read_r_txt(r_txt):
                found = app.get((typ, rname)) or app.get((typ, rname.replace("_android_", "_")))
                if found and found[0] == kind:
                    packages[package][(typ, rname)] = (kind, typ, rname, found[1])
    for package, entries in packages.items():
        write_r(gen, package, list(entries.values()), final=False)

    props = os.path.join(target, "generated-test-resources", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
