/*
 * Turns the app's aar dependencies into inputs that a plain JVM build and Robolectric can use.
 * main sets the static base and target paths that every other method reads, so nothing else may
 * run before it. For each listed aar, main optionally jetifies it, unpacks it, and patches its
 * resources, collecting resource directories and library packages as it goes. After the loop it
 * unpacks the test-only aars, calls aapt once with everything gathered, and writes the test
 * config. Jetifying, unpacking and aapt each skip their work on a later run when their output is
 * already present.
 */
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun in generate-sources: what the Android Gradle plugin would do.
 * Jetifies SmartRefreshLayout's aars, unpacks every aar (classes onto target/classes, test-only aars
 * onto target/test-classes), patches the library resources for Debian's aapt 1, runs aapt for R and
 * target/resources.apk, and writes Robolectric's test_config.properties.
 */
public class PrepareAndroid {
    /**
     * The app's own package. It is left out of the extra packages given to aapt and is written
     * into the test config as the custom package.
     */
    static final String APP_PACKAGE = "com.bridavan.fishregimentMerchant";
    /**
     * Both are set once at the start of main from args[0]. base is made absolute, so every path
     * derived from it is absolute, including the paths written into the test config.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> aars = list("aars.txt");
        Set<Path> testOnly = new LinkedHashSet<>(list("test-aars.txt"));
        // An aar listed in both files is treated only as a main dependency. Its classes land once
        // in target/classes and are not copied again into test-classes.
        testOnly.removeAll(aars);

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = unpack(jetifyIfNeeded(aar), target.resolve("classes"));
            Path res = dir.resolve("res");
            boolean hasRes = false;
            // An empty res directory counts as no resources, so it is neither patched nor passed
            // to aapt.
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
            if (hasRes) {
                patchResources(dir);
                resDirs.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            // Only aars with a non-empty R.txt contribute a package. Each distinct package is kept
            // once, in first-seen order, and aapt also writes an R class for it.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !pkg.equals(APP_PACKAGE) && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        // Test-only aars are not jetified and get no resource handling; only their classes and
        // libs jars are extracted.
        for (Path aar : testOnly) unpack(aar, target.resolve("test-classes"));
        aapt(resDirs, packages);
        writeTestConfig();
    }

    /**
     * Reads the file of that name in target as one string of paths split by the platform path
     * separator. For example, a.aar:b.aar on Linux yields two paths. A missing or blank file gives
     * an empty, mutable list.
     */
    static List<Path> list(String name) throws IOException {
        Path f = target.resolve(name);
        if (!Files.exists(f)) return new ArrayList<>();
        String text = Files.readString(f).trim();
        if (text.isEmpty()) return new ArrayList<>();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Strips only a trailing .aar, so lib-1.0.aar gives lib-1.0. The stem names the unpack
     * directory, so two aars with the same file name share one directory.
     */
    static String stem(Path aar) {
        return aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    /** The SmartRefreshLayout successor still names android.support classes: rewrite them to androidx. */
    static Path jetifyIfNeeded(Path aar) throws Exception {
        // Only file names starting with refresh- are jetified; every other aar is returned
        // unchanged.
        if (!aar.getFileName().toString().startsWith("refresh-")) return aar;
        Path out = target.resolve("jetified").resolve(aar.getFileName());
        // An existing output is reused as it is, without being compared to the input.
        if (Files.exists(out)) return out;
        Files.createDirectories(out.getParent());
        // The jetifier classes are reached by reflection, so this class compiles without them, but
        // they must be on the class path when it runs.
        Class<?> parserClass = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parserClass.getMethod("loadDefaultConfig").invoke(parserClass.getField("INSTANCE").get(null));
        Class<?> processorClass = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = processorClass.getField("Companion").get(null);
        Method create = null;
        // The factory method is chosen by name alone; if several methods share that name, the last
        // one returned wins.
        for (Method m : companion.getClass().getMethods()) {
            if (m.getName().equals("createProcessor3")) create = m;
        }
        Object processor = create.invoke(companion, config, false, false, true, false, false, null);
        Class<?> fileMappingClass = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object fileMapping = fileMappingClass.getConstructor(File.class, File.class).newInstance(aar.toFile(), out.toFile());
        // Transforms a single mapping from the input aar to out, which is then returned in place
        // of the input.
        processorClass.getMethod("transform2", Set.class, boolean.class, boolean.class)
                .invoke(processor, Collections.singleton(fileMapping), true, false);
        return out;
    }

    /**
     * Extracts the aar into a directory named by its stem under target/aars. It then copies
     * classes.jar and each libs jar into classesDir, where a later jar overwrites same-named
     * entries from an earlier one.
     */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        Path dir = target.resolve("aars").resolve(stem(aar));
        Path done = dir.resolve(".unpacked");
        // The .unpacked marker is written only after all extraction succeeds, so an interrupted
        // run redoes the work. A missing classes directory also forces a redo.
        if (Files.exists(done) && Files.isDirectory(classesDir)) return dir;
        unzip(aar, dir);
        Files.createDirectories(classesDir);
        Path classesJar = dir.resolve("classes.jar");
        if (Files.exists(classesJar)) unzip(classesJar, classesDir);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classesDir);
            }
        }
        Files.writeString(done, "");
        return dir;
    }

    /**
     * Copies each file entry of zip to the same relative path under into, replacing any existing
     * file.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directory entries need no copy because parents are created per file. Entries
                // whose names start with META-INF/MANIFEST are not copied at all.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = into.resolve(e.getName()).normalize();
                // After normalizing, an entry name such as ../x resolves outside into; such
                // entries are dropped.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads the stream only to the end of the current entry, so the next
                // getNextEntry continues with the following entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the first package attribute that a regex finds in the raw manifest text, or null
     * when the file or the attribute is absent.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Three things aapt 1 (API 29) does not accept in newer library resources. */
    static void patchResources(Path dir) throws IOException {
        // Only res/values is scanned; qualified folders such as values-v21 are left as they are.
        Path values = dir.resolve("res").resolve("values");
        if (!Files.isDirectory(values)) return;
        Set<String> declared = new HashSet<>();
        try (Stream<Path> s = Files.list(values)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // Turns id elements into item elements of type id, then removes the format
                // attribute from attr elements named android:..., whether format comes after or
                // before the name. A file is rewritten only when a replacement changed it.
                String patched = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                if (!patched.equals(text)) Files.writeString(f, patched);
                // Ids are gathered from the patched text, so ids just converted from the id form
                // count as declared.
                Matcher m = Pattern.compile("<item type=\"id\" name=\"([^\"]+)\"").matcher(patched);
                while (m.find()) declared.add(m.group(1));
            }
        }
        Path rTxt = dir.resolve("R.txt");
        Path ids = values.resolve("zz_undeclared_ids.xml");
        // The undeclared-id file is written only for directories whose names start with material-,
        // only when R.txt exists, and only on the first run.
        if (!Files.exists(rTxt) || Files.exists(ids) || !dir.getFileName().toString().startsWith("material-")) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ");
            // An R.txt line such as int id foo 0 splits into four words. foo then gets an item
            // unless a values file already declares it.
            if (p.length >= 3 && p[0].equals("int") && p[1].equals("id") && !declared.contains(p[2])) {
                sb.append("    <item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
            }
        }
        Files.writeString(ids, sb.append("</resources>\n").toString());
    }

    static void aapt(List<Path> libraryRes, List<String> packages) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.apk");
        Path rDir = target.resolve("generated-sources/r");
        // Skipped when both outputs exist and nothing under the app's manifest, res or assets is
        // newer than resources.apk. Library resource directories and the extra packages play no
        // part in this check.
        if (Files.exists(apk) && Files.exists(rDir) && newest(manifest, res, assets) < Files.getLastModifiedTime(apk).toMillis()) return;
        // -m makes aapt place R.java in package folders under the -J directory. --auto-add-overlay
        // lets later -S directories add resources that are missing from earlier ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk"));
        // The app's res comes first, then each library's res in the order of aars.txt.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Path r : libraryRes) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Packages are joined with colons, so packages a and b become a:b.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.createDirectories(rDir);
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
        // aapt's output goes straight to the build console, and a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Returns the latest modification time of any file or directory under the roots, skipping
     * roots that do not exist. It returns 0 when none exist.
     */
    static long newest(Path... roots) throws IOException {
        long newest = 0;
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.collect(Collectors.toList())) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return newest;
    }

    /**
     * Rewritten on every run with absolute paths. Robolectric reads this resource from
     * com/android/tools on the test class path.
     */
    static void writeTestConfig() throws IOException {
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n", StandardCharsets.UTF_8);
    }
}
