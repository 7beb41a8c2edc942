"""Writes the R classes from the R.txt that aapt made for the linked resources (build/prepare.sh).

com.welnetix.tracker.R gets every symbol;
each library package gets the symbols of its own R.txt, with the values that the link gave them.
Usage: r_classes.py APP_R_TXT OUT_DIR [PACKAGE:LIBRARY_R_TXT ...]
"""
import os
import sys


def read(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write(out, package, keys, values, final):
    classes = {}
    for kind, name in keys:
        if (kind, name) in values:
            classes.setdefault(kind, []).append(name)
    modifier = "public static final " if final else "public static "
    lines = ["/* Written by build/r_classes.py from aapt's R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    for kind in sorted(classes):
        lines.append("  public static final class %s {" % kind)
        for name in sorted(set(classes[kind])):
            java_type, value = values[(kind, name)]
            if java_type == "int[]":
                value = "{ %s }" % value.strip("{} ").replace(" ", "")
            lines.append("    %s%s %s = %s;" % (modifier, java_type, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    values = read(sys.argv[1])
    out = sys.argv[2]
    write(out, "com.welnetix.tracker", list(values), values, True)
    done = {"com.welnetix.tracker"}
    for item in sys.argv[3:]:
        package, path = item.split(":", 1)
        if package in done:
            continue
        done.add(package)
        write(out, package, list(read(path)), values, False)


main()
