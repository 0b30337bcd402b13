#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources with the build folder as argument.

1. Unpacks each AAR that Maven resolved: its classes into the classes folder (test-only AARs into
   test-classes), its res/ mended where Debian's aapt 1 cannot read it.
2. Builds a small `android` package with the public framework resources of API 30+ that the
   API-29 framework-res.apk lacks (ids taken from android-all's android.R), so that AAR resources
   naming them resolve. Only its ids are used: Robolectric runs on the real SDK 35 framework.
3. Runs aapt once over src/main/res (and src/main/assets) and the AARs' res: R.java for com.teltedor, R.txt, and the
   resource package that Robolectric reads (com/android/tools/test_config.properties).
4. Writes a small R class for each AAR package and for com.quabenix.map from the merged R.txt.
5. Links every source to compile into app-src: src/main/java less not-compiled.txt (or the list
   given as second argument), and stubs/.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
NOT_COMPILED = sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, 'not-compiled.txt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources', 'r')
AARS = os.path.join(TARGET, 'aars')


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def extract_jars(aar_dir, dest):
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def mend_res(res):
    """aapt 1 spellings: <id name>, format on android: attrs in styleables, percent dimens."""
    for root, _, files in os.walk(res):
        if not os.path.basename(root).startswith('values'):
            continue
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def unpack_aars():
    main, test = read_list('aars-main.txt'), read_list('aars-test.txt')
    test = [a for a in test if a not in main]
    stamp = os.path.join(AARS, 'stamp.txt')
    key = '\n'.join(main + ['--'] + test)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return main
    shutil.rmtree(AARS, ignore_errors=True)
    for d in ('classes', 'test-classes'):
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    for aar in main + test:
        out = os.path.join(AARS, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        extract_jars(out, os.path.join(TARGET, 'classes' if aar in main else 'test-classes'))
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            mend_res(res)
            rtxt = os.path.join(out, 'R.txt')
            if os.path.exists(rtxt):
                ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith('int id ')})
                if ids:
                    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
                    with open(os.path.join(res, 'values', 'aar_ids.xml'), 'w') as f:
                        f.write('<resources>\n%s</resources>\n' % ''.join(
                            '  <item type="id" name="%s"/>\n' % i for i in ids))
    open(stamp, 'w').write(key)
    return main


FILELESS = {'attr': '<attr name="%s"/>', 'color': '<color name="%s">#00000000</color>',
            'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s"></string>',
            'style': '<style name="%s"/>', 'id': '<item type="id" name="%s"/>',
            'integer': '<integer name="%s">0</integer>', 'bool': '<bool name="%s">false</bool>',
            'drawable': '<drawable name="%s">#00000000</drawable>'}


def framework_extra():
    """The `android` package of API 30+ public resources that framework-res.apk (API 29) lacks."""
    apk = os.path.join(TARGET, 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    jar = read_list('android-all.txt')[0]
    names = ['android.R$' + t for t in FILELESS]
    out = subprocess.run(['javap', '-constants', '-classpath', jar] + names,
                         capture_output=True, text=True, check=True).stdout
    wanted, kind = [], None
    for line in out.splitlines():
        m = re.match(r'public (?:static )?final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind:
            wanted.append((kind, m.group(1), int(m.group(2))))
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+)/(\w+):', dump))
    missing = [w for w in wanted if (w[0], w[1]) not in have]
    work = os.path.join(TARGET, 'android-extra')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'res', 'values'))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(work, 'res', 'values', 'extra.xml'), 'w') as f:
        f.write('<resources>\n')
        for kind, name, value in missing:
            f.write('  %s\n  <public type="%s" name="%s" id="0x%08x"/>\n' % (FILELESS[kind] % name, kind, name, value))
        f.write('</resources>\n')
    run_aapt(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
              '-S', os.path.join(work, 'res'), '-F', apk])
    return apk


def run_aapt(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    for line in (p.stdout + p.stderr).splitlines():
        if 'ResourceType' not in line and line.strip():
            print(line)
    if p.returncode:
        sys.exit('aapt failed: %s' % ' '.join(cmd))


def parse_rtxt(path):
    """(type, name) -> (java type, value) from an R.txt."""
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, keys, merged):
    types = {}
    for key in keys:
        if key in merged:
            types.setdefault(key[0], []).append(key[1])
    out = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for t in sorted(types):
            f.write('  public static final class %s {\n' % t)
            for name in sorted(types[t]):
                jt, value = merged[(t, name)]
                f.write('    public static final %s %s = %s;\n' % (jt, name, value))
            f.write('  }\n')
        f.write('}\n')


def resources(main_aars):
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols = os.path.join(TARGET, 'r-txt')
    os.makedirs(symbols, exist_ok=True)
    res_dirs = [os.path.join(BASE, 'src', 'main', 'res')]
    libs = []
    for aar in main_aars:
        d = os.path.join(AARS, os.path.basename(aar)[:-4])
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
            libs.append((pkg, rtxt))
    apk = os.path.join(TARGET, 'app-resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '33', '-M', manifest]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', framework_extra(), '-J', GEN, '--output-text-symbols', symbols, '-F', apk]
    run_aapt(cmd)
    merged = parse_rtxt(os.path.join(symbols, 'R.txt'))
    done = {'com.teltedor'}
    for pkg, rtxt in libs:
        if pkg not in done:
            done.add(pkg)
            write_r(pkg, parse_rtxt(rtxt).keys(), merged)
    used = set()
    for root, _, files in os.walk(os.path.join(BASE, 'src', 'main', 'java', 'com', 'quabenix')):
        for f in files:
            used |= set(re.findall(r'\bR\.(\w+)\.(\w+)', open(os.path.join(root, f), encoding='utf-8').read()))
    write_r('com.quabenix.map', used, merged)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.teltedor\n'
                % (apk, manifest))


def link_sources():
    out = os.path.join(TARGET, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    skip = [l.strip().rstrip('/') for l in open(NOT_COMPILED)
            if l.strip() and not l.startswith('#')]
    roots = [(os.path.join(BASE, 'src', 'main', 'java'), 'src/main/java')]
    stubs = os.path.join(BASE, 'stubs')
    if os.path.isdir(stubs):
        roots += [(os.path.join(stubs, d), 'stubs/' + d) for d in sorted(os.listdir(stubs))
                  if os.path.isdir(os.path.join(stubs, d))]
    for root, rel_root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    if rel_root.startswith('stubs/'):  # a stub's data file: a classpath resource
                        dest = os.path.join(TARGET, 'classes', os.path.relpath(os.path.join(d, f), root))
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        shutil.copyfile(os.path.join(d, f), dest)
                    continue
                rel = os.path.relpath(os.path.join(d, f), root)
                path = rel_root + '/' + rel
                if any(path == s or path.startswith(s + '/') for s in skip):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(d, f), dest)


if __name__ == '__main__':
    resources(unpack_aars())
    link_sources()
