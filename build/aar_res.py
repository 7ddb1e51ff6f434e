#!/usr/bin/env python3
"""Rewrites an AAR's res/ folder into the plain form that Debian's aapt (aapt 1, API 29 framework)
reads: aapt2's shorthands (<id name>, <macro>) written out, duplicate attrs of one styleable
dropped, android: attributes newer than API 29 left out, ids referred to before they are declared declared there, and folders for API levels above 29 left out.
Usage: aar_res.py SRC_RES DST_RES"""
import os
import re
import shutil
import subprocess
import sys

src, dst = sys.argv[1], sys.argv[2]
MAX_API = 29
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
framework_attrs = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout))


def newer_attrs_out(text):
    """Leaves out what names an android: attribute that API 29 doesn't have."""
    def known(m):
        return m.group(0) if m.group(1) in framework_attrs else ''
    text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>', known, text)
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', known, text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', known, text)


def api_of(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


macros = {}
values_files = []
for folder in sorted(os.listdir(src)):
    if api_of(folder) > MAX_API:
        continue
    for name in sorted(os.listdir(os.path.join(src, folder))):
        path = os.path.join(src, folder, name)
        text = open(path, encoding='utf-8').read() if name.endswith('.xml') else None
        if text is not None and folder.startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
        values_files.append((folder, name, path, text))

shutil.rmtree(dst, ignore_errors=True)
for folder, name, path, text in values_files:
    os.makedirs(os.path.join(dst, folder), exist_ok=True)
    out = os.path.join(dst, folder, name)
    if text is None:
        shutil.copyfile(path, out)
        continue
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = newer_attrs_out(text)
    if not folder.startswith('values'):
        text = text.replace('"@id/', '"@+id/')
    if folder.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)

        def dedupe(m):
            seen = set()

            def keep(a):
                if a.group(1) in seen:
                    return ''
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"\s*/>', keep, m.group(0))
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        # an android: attr is only referred to, never given a format again
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    open(out, 'w', encoding='utf-8').write(text)
