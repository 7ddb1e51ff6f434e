#!/usr/bin/env python3
"""aapt 1 knows the android: attributes of API 29 only, so aar_res.py left newer ones out of the
styleables, while the libraries' code still reads their indexes (ColorStateListItem_android_lStar).
This puts them back into every generated R.java: each styleable that a library's R.txt gives an
android: attribute that aapt left out gets that attribute's id (from android-all's android.R.attr),
and the indexes of the styleable are renumbered in the sorted order Android reads them in.
Usage: r_fix.py ANDROID_ALL_JAR R_OUT AAR_DIR..."""
import os
import re
import subprocess
import sys

android_all, r_out, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

wanted = {}  # styleable -> set of android attr names the libraries read
for d in aar_dirs:
    path = os.path.join(d, 'R.txt')
    if os.path.isfile(path):
        for m in re.finditer(r'^int styleable (\w+?)_android_(\w+) \d+$', open(path).read(), re.M):
            wanted.setdefault(m.group(1), set()).add(m.group(2))

r_files = sorted(os.path.join(dp, f) for dp, _, fs in os.walk(r_out) for f in fs if f == 'R.java')
if not r_files:
    sys.exit(0)
text = next(t for t in (open(p, encoding='utf-8').read() for p in r_files) if 'class styleable {' in t)
start = text.index('public static final class styleable {')
body = text[start:]
arrays = {m.group(1): [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
          for m in re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\};', body)}
fields = dict((m.group(1), int(m.group(2)))
              for m in re.finditer(r'public static final int (\w+) = (\d+);', body))

missing = {s: sorted(a for a in attrs if f'{s}_android_{a}' not in fields)
           for s, attrs in wanted.items() if s in arrays}
missing = {s: a for s, a in missing.items() if a}
if not missing:
    sys.exit(0)
javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                       capture_output=True, text=True).stdout
attr_ids = dict((m.group(1), int(m.group(2)))
                for m in re.finditer(r'public static final int (\w+) = (-?\d+);', javap))

def owner(field):
    """The styleable a field indexes: the longest styleable name it starts with."""
    names = [s for s in arrays if field.startswith(s + '_')]
    return max(names, key=len) if names else None


replacements = {}
additions = []
for s, attrs in missing.items():
    old = arrays[s]
    new = sorted(old + [attr_ids[a] for a in attrs if a in attr_ids])
    replacements[s] = new
    for name, index in fields.items():
        if owner(name) == s:
            fields[name] = new.index(old[index])
    for a in attrs:
        if a in attr_ids:
            additions.append(f'        public static final int {s}_android_{a} = {new.index(attr_ids[a])};\n')


def fixed(source):
    if 'public static final class styleable {' not in source:
        return source
    head, body = source[:source.index('public static final class styleable {')], \
        source[source.index('public static final class styleable {'):]
    body = re.sub(r'(public static final int\[\] (\w+) = \{)([^}]*)(\};)',
                  lambda m: m.group(1) + ('\n            ' + ', '.join('0x%08x' % i for i in replacements[m.group(2)]) + '\n        '
                                          if m.group(2) in replacements else m.group(3)) + m.group(4), body)
    body = re.sub(r'public static final int (\w+) = (\d+);',
                  lambda m: f'public static final int {m.group(1)} = {fields.get(m.group(1), m.group(2))};', body)
    body = body.replace('public static final class styleable {\n',
                        'public static final class styleable {\n' + ''.join(additions), 1)
    return head + body


for path in r_files:
    source = fixed(open(path, encoding='utf-8').read())
    open(path, 'w', encoding='utf-8').write(source)
