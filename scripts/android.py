#!/usr/bin/env python3
"""Android steps of the Maven build, run by exec-maven-plugin in generate-sources from the project folder.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes -> target/classes) and
   target/aar-test (classes -> target/test-classes), and fixes each AAR's res/ for aapt v1.
2. Compiles the app's and the AARs' resources with one aapt run into target/resources.ap_ and the app's R.
3. Writes an R class for each library package with the final ids that library code reads at run time.
"""
import re, shutil, subprocess, zipfile
from pathlib import Path

TARGET = Path("target")
MANIFEST, RES, ASSETS = Path("src/main/AndroidManifest.xml"), Path("src/main/res"), Path("src/main/assets")
R_DIR = TARGET / "generated-sources/r"
FIRST = ["material", "appcompat", "appcompat-resources"]  # resource priority after the app's own
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes):
    out = TARGET / "aar-unpacked" / aar.stem
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    with zipfile.ZipFile(out / "classes.jar") as z:
        z.extractall(classes, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
    fix_res(out / "res")
    return out


def fix_res(res):
    """The three edits that aapt v1 needs in AAR resources."""
    for f in res.glob("values*/*.xml"):
        t = f.read_text(encoding="utf-8")
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
        f.write_text(t, encoding="utf-8")
    for f in res.glob("layout*/*.xml"):
        f.write_text(f.read_text(encoding="utf-8").replace('"@id/', '"@+id/'), encoding="utf-8")


def package_of(manifest):
    return re.search(r'package="([^"]+)"', manifest.read_text(encoding="utf-8")).group(1)


def aapt(libs):
    shutil.rmtree(R_DIR, ignore_errors=True)
    R_DIR.mkdir(parents=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", str(MANIFEST), "-S", str(RES)]
    for lib in libs:
        if (lib / "res").is_dir():
            cmd += ["-S", str(lib / "res")]
    cmd += ["-A", str(ASSETS), "-I", FRAMEWORK, "-J", str(R_DIR), "--output-text-symbols", str(TARGET), "-F", str(TARGET / "resources.ap_")]
    subprocess.run(cmd, check=True)


def read_symbols(r_txt):
    """R.txt lines: 'int attr name 0x7f010000' or 'int[] styleable Name { 0x.., 0x.. }'."""
    symbols = {}
    for line in r_txt.read_text().splitlines():
        kind, rtype, name, value = line.split(" ", 3)
        symbols[(rtype, name)] = (kind, value)
    return symbols


def write_library_r(libs):
    final = read_symbols(TARGET / "R.txt")
    wanted = {}
    for lib in libs:
        pkg = package_of(lib / "AndroidManifest.xml")
        wanted.setdefault(pkg, set()).update(k for k in read_symbols(lib / "R.txt") if k in final)
    for pkg, keys in wanted.items():
        out = ["package %s;" % pkg, "", "public final class R {"]
        for rtype in sorted({t for t, _ in keys}):
            out.append("  public static final class %s {" % rtype)
            for _, name in sorted(k for k in keys if k[0] == rtype):
                kind, value = final[(rtype, name)]
                out.append("    public static final %s %s = %s;" % (kind, name, value))
            out.append("  }")
        out.append("}")
        path = R_DIR / pkg.replace(".", "/") / "R.java"
        path.parent.mkdir(parents=True, exist_ok=True)
        path.write_text("\n".join(out) + "\n")


def rank(aar):
    name = aar.stem.rsplit("-", 1)[0]
    return FIRST.index(name) if name in FIRST else len(FIRST), aar.name


def main():
    libs = [unpack(aar, TARGET / "classes") for aar in sorted((TARGET / "aar").glob("*.aar"), key=rank)]
    for aar in sorted((TARGET / "aar-test").glob("*.aar")):
        unpack(aar, TARGET / "test-classes")
    aapt(libs)
    write_library_r(libs)


if __name__ == "__main__":
    main()
