#!/usr/bin/env python3
"""Points a jar built on the old Android support library at AndroidX, as Android builds' Jetifier does:
rewrites the class names in each class file's constant pool. Usage: jetify.py JAR (rewritten in place)."""
import struct, sys, zipfile, shutil, tempfile
MAP = [('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/widget/', 'androidx/core/widget/'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/annotation/', 'androidx/annotation/')]
MAP += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in MAP]

def rewrite(data):
    out, i = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            for a, b in MAP: s = s.replace(a.encode(), b.encode())
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6): n += 1
        n += 1
    return bytes(out + data[i:])

jar = sys.argv[1]
tmp = tempfile.mktemp(suffix='.jar')
with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        zout.writestr(item, rewrite(data) if item.filename.endswith('.class') else data)
shutil.move(tmp, jar)
