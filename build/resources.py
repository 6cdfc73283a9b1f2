#!/usr/bin/env python3
"""Android part of the Maven build (pom.xml runs it in generate-sources, from the project root).

Unpacks the classes of every library AAR onto the class paths, compiles the app's resources
together with the libraries' through Debian's aapt v1, writes and compiles each library's R class
from the merged symbols, and tells Robolectric where the resource apk and the manifest are.

The committed R classes of the app and of navigation-common keep their ids: public.xml pins are
made from them. aapt v1 wants attr as type 0x01, but navigation-common's R has attrs at 0x7f03, so
the pins exchange types 0x01 and 0x03 and the compiled tables are exchanged back afterwards.
"""
import glob, os, re, shutil, struct, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_R = {'ua.com.sydetix.minecraftmaps': 'src/main/java/ua/com/sydetix/minecraftmaps/R.java',
         'androidx.navigation.common': 'src/main/java/androidx/navigation/common/R.java'}


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', name):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or \
                                entry.startswith('META-INF/versions/'):
                            continue
                        jar.extract(entry, dest)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    return re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)


def unpack_res(aar, dest):
    """Copies a library's res/, leaving out what aapt v1 can't compile against API 29."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for name in names:
            folder = name.split('/')[1]
            level = re.search(r'-v(\d+)', folder)
            if level and int(level.group(1)) >= 30:
                continue
            data = z.read(name)
            if folder.startswith('values'):
                data = fix_values(data.decode()).encode()
            elif name.endswith('.xml'):
                data = data.replace(b'"@id/', b'"@+id/')
            path = os.path.join(dest, name[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, 'wb').write(data)
        manifest = z.read('AndroidManifest.xml').decode()
        symbols = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
    return re.search(r'package="([^"]+)"', manifest).group(1), symbols, bool(names)


def committed_ids(path):
    ids, kind = {}, None
    for line in open(path):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (0x[0-9a-f]+);', line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def swap(value):
    """Exchanges the app package's types 0x01 and 0x03 in a resource id."""
    return value ^ 0x20000 if value >> 16 in (0x7f01, 0x7f03) else value


def app_res(dest):
    """The app's res/ with the navigation graph as type transition (unknown to aapt v1) and pins."""
    shutil.copytree('src/main/res', dest)
    if os.path.isdir(dest + '/navigation'):
        os.rename(dest + '/navigation', dest + '/transition')
    names = {}
    for path in glob.glob(dest + '/*/*'):
        folder, name = path.split('/')[-2:]
        text = open(path, 'rb').read()
        if name.endswith('.xml'):
            text = text.replace(b'@navigation/', b'@transition/')
            open(path, 'wb').write(text)
        if folder.startswith('values'):
            for kind, entry in re.findall(r'<(\w+) name="([^"]+)"', text.decode()):
                names[(kind, entry.replace('.', '_'))] = entry
        else:
            names[(folder.split('-')[0], name.split('.')[0])] = name.split('.')[0]
    pins = []
    for (kind, field), value in committed_ids(OWN_R['ua.com.sydetix.minecraftmaps']).items():
        kind = 'transition' if kind == 'navigation' else kind
        if kind == 'id' or (kind, field) in names:
            pins.append((kind, names.get((kind, field), field), value))
    for (kind, field), value in committed_ids(OWN_R['androidx.navigation.common']).items():
        pins.append((kind, field, swap(value)))
    with open(dest + '/values/public.xml', 'w') as out:
        out.write('<resources>\n')
        for kind, name, value in sorted(pins):
            if kind == 'id':
                out.write(f'<item type="id" name="{name}"/>\n')
            out.write(f'<public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
        out.write('</resources>\n')


def lstar_overlay():
    """core >= 1.7 uses android:lStar (API 31), which API 29's framework lacks."""
    root = T + '/lstar'
    os.makedirs(root + '/res/values', exist_ok=True)
    open(root + '/AndroidManifest.xml', 'w').write('<manifest package="android"/>\n')
    open(root + '/res/values/values.xml', 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', root + '/AndroidManifest.xml',
                    '-S', root + '/res', '-I', FRAMEWORK, '-F', root + '/lstar.apk'], check=True)
    return root + '/lstar.apk'


def patch_value(b, at):
    if b[at + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute and their dynamic forms
        struct.pack_into('<I', b, at + 4, swap(struct.unpack_from('<I', b, at + 4)[0]))


def patch_id(b, at):
    struct.pack_into('<I', b, at, swap(struct.unpack_from('<I', b, at)[0]))


def chunks(b, start, end):
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', b, start)
        yield start, kind, header, size
        start += size


def patch_table(data):
    b = bytearray(data)
    for pkg, kind, header, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if kind != 0x0200:
            continue
        pool = pkg + struct.unpack_from('<I', b, pkg + 268)[0]
        offsets = pool + struct.unpack_from('<H', b, pool + 2)[0]
        first, third = struct.unpack_from('<I4xI', b, offsets)
        struct.pack_into('<I4xI', b, offsets, third, first)
        for at, kind, head, size in chunks(b, pkg + header, pkg + struct.unpack_from('<I', b, pkg + 4)[0]):
            if kind in (0x0201, 0x0202) and b[at + 8] in (1, 3):
                b[at + 8] ^= 2
            if kind != 0x0201:
                continue
            count, start = struct.unpack_from('<II', b, at + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', b, at + head + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = at + start + offset
                entry_size, flags = struct.unpack_from('<HH', b, entry)
                if not flags & 1:
                    patch_value(b, entry + entry_size)
                    continue
                patch_id(b, entry + 8)
                for j in range(struct.unpack_from('<I', b, entry + 12)[0]):
                    patch_id(b, entry + entry_size + 12 * j)
                    patch_value(b, entry + entry_size + 12 * j + 4)
    return bytes(b)


def patch_xml(data):
    b = bytearray(data)
    for at, kind, header, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if kind == 0x0180:
            for i in range(at + header, at + size, 4):
                patch_id(b, i)
        elif kind == 0x0102:
            ext = at + header
            start, step, count = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(count):
                patch_value(b, ext + start + i * step + 12)
        elif kind == 0x0104:
            patch_value(b, at + header + 4)
    return bytes(b)


def patch_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = patch_table(data)
            elif data[:4] == b'\x03\x00\x08\x00':
                data = patch_xml(data)
            z.writestr(info, data)


def relocate(data):
    """Rewrites a class file's constant pool from the embeddable compiler's names to the compiler's."""
    count, at, out, i = struct.unpack_from('>H', data, 8)[0], 10, bytearray(data[:10]), 1
    sizes = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
             19: 3, 20: 3}
    while i < count:
        if data[at] == 1:
            size = struct.unpack_from('>H', data, at + 1)[0]
            text = data[at + 3:at + 3 + size].replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/')
            out += b'\x01' + struct.pack('>H', len(text)) + text
            at += 3 + size
        else:
            out += data[at:at + sizes[data[at]]]
            i += data[at] in (5, 6)
            at += sizes[data[at]]
        i += 1
    return bytes(out + data[at:])


def parcelize_plugin():
    """kotlin-parcelize-compiler is built against the embeddable compiler (relocated com.intellij)."""
    with zipfile.ZipFile(T + '/plugins/kotlin-parcelize-compiler.jar') as z, \
            zipfile.ZipFile(T + '/plugins/parcelize.jar', 'w', zipfile.ZIP_DEFLATED) as out:
        for info in z.infolist():
            data = z.read(info)
            out.writestr(info.filename, relocate(data) if info.filename.endswith('.class') else data)


def write_r(package, symbols, merged, dest):
    kinds = {}
    for line in symbols.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in merged:
            kinds.setdefault(parts[1], []).append(merged[(parts[1], parts[2])])
    if not kinds:
        return None
    path = os.path.join(dest, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write(f'package {package};\npublic final class R {{\n')
        for kind, lines in kinds.items():
            out.write(f'public static final class {kind} {{\n')
            for java_type, name, value in lines:
                out.write(f'public static final {java_type} {name} = {value};\n')
            out.write('}\n')
        out.write('}\n')
    return path


def main():
    if not shutil.which('aapt') or not os.path.exists(FRAMEWORK):
        subprocess.run('apt-get update -qq && apt-get install -y -qq aapt android-framework-res',
                       shell=True, check=True)
    parcelize_plugin()
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        for aar in sorted(glob.glob(f'{T}/aar/{scope}/*.aar')):
            unpack_classes(aar, f'{T}/{classes}')
    shutil.rmtree(T + '/res', ignore_errors=True)
    app_res(T + '/res/app')
    libraries, folders = [], [T + '/res/app']
    for aar in sorted(glob.glob(T + '/aar/main/*.aar')):
        folder = T + '/res/' + os.path.basename(aar)[:-4]
        package, symbols, has_res = unpack_res(aar, folder)
        libraries.append((package, symbols))
        if has_res:
            folders.append(folder)
    os.makedirs(T + '/aapt', exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-I', lstar_overlay(),
               '-J', T + '/aapt', '--output-text-symbols', T, '-F', T + '/resources.ap_']
    for folder in folders:
        command += ['-S', folder]
    subprocess.run(command, check=True)
    patch_apk(T + '/resources.ap_')
    text = re.sub(r'0x7f0[13][0-9a-f]{4}', lambda m: f'0x{swap(int(m.group(0), 16)):08x}',
                  open(T + '/R.txt').read())
    open(T + '/R.txt', 'w').write(text)
    merged = {}
    for line in text.splitlines():
        java_type, kind, name, value = line.split(' ', 3)
        merged[(kind, name)] = (java_type, name, value.replace('{ ', '{').replace(' }', '}'))
    check = committed_ids(OWN_R['ua.com.sydetix.minecraftmaps'])
    for (kind, name), value in check.items():
        kind = 'transition' if kind == 'navigation' else kind
        if (kind, name) in merged and int(merged[(kind, name)][2], 16) != value:
            raise SystemExit(f'R.{kind}.{name} moved to {merged[(kind, name)][2]}')
    sources = {}
    for package, symbols in libraries:
        if package not in OWN_R and package not in sources:
            sources[package] = write_r(package, symbols, merged, T + '/r')
    subprocess.run(['javac', '-nowarn', '-d', T + '/classes'] + [s for s in sources.values() if s],
                   check=True)
    config = T + '/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    with open(config + '/test_config.properties', 'w') as out:
        out.write(f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n'
                  f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                  'android_custom_package=ua.com.sydetix.minecraftmaps\n')


if __name__ == '__main__':
    main()
