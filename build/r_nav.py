#!/usr/bin/env python3
"""aapt 1 has no navigation resource type. prepare.sh hands each graph of res/navigation to aapt as an
xml resource of the same name (NavInflater reads any XML resource by its id); this gives every
generated R.java a navigation class that names those same ids (R.navigation.house == R.xml.house).
Usage: r_nav.py NAV_DIR R_OUT"""
import os
import re
import sys

nav_dir, r_out = sys.argv[1], sys.argv[2]
names = sorted(f[:-4] for f in os.listdir(nav_dir) if f.endswith('.xml')) if os.path.isdir(nav_dir) else []
if not names:
    sys.exit(0)
for dp, _, fs in os.walk(r_out):
    if 'R.java' not in fs:
        continue
    path = os.path.join(dp, 'R.java')
    text = open(path, encoding='utf-8').read()
    m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
    if not m or 'class navigation {' in text:
        continue
    ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-fA-F]+);', m.group(1)))
    lines = ''.join(f'        public static final int {n}={ids[n]};\n' for n in names if n in ids)
    nav = f'public static final class navigation {{\n{lines}    }}\n    '
    text = text[:m.start()] + nav + text[m.start():]
    open(path, 'w', encoding='utf-8').write(text)
