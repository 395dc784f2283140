// The part of the Android Gradle plugin that this Maven build needs: it unpacks every AAR onto the class
// path, links the libraries' res/ and src/main/res with aapt2 into resources.ap_, writes the app's R and one
// R per library package (with the app's final ids), and tells Robolectric where the resources are.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.CRC32

def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def base = project.basedir
def appPackage = 'com.beldevik.charger'

def unzip = { File zip, File into ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            def f = new File(into, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { out -> out << z.getInputStream(e) }
        }
    }
}
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(3).join(' ')} ...\n${text}")
}

// 1. AARs: unpack, and put classes.jar and libs/*.jar on the class path
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}__${a.artifactId}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != a.file.path) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        stamp.text = a.file.path
    }
    def out = a.scope == 'test' ? testClasses : classes
    def copied = new File(out, "META-INF/aars/${dir.name}")
    if (!copied.exists()) {
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { unzip(it, out) }
        copied.parentFile.mkdirs(); copied.text = a.file.path
    }
    if (a.scope != 'test') libs << dir
}

// 2. resources: aapt2 compile each library's res/ (with Material's <macro> values expanded) and the app's
def resOut = new File(target, 'res'); resOut.mkdirs()
def compiled = []
def packages = [:]
libs.each { dir ->
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find()) packages[dir] = pkg.group(1)
    }
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    def zip = new File(resOut, dir.name + '.zip')
    if (!zip.exists()) {
        def macros = [:]
        res.eachFileRecurse { f ->
            if (f.file && f.name.endsWith('.xml')) (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
        if (macros) {
            def expanded = new File(dir, 'res-expanded'); expanded.deleteDir()
            res.eachFileRecurse { f ->
                if (!f.file) return
                def to = new File(expanded, res.toPath().relativize(f.toPath()).toString())
                to.parentFile.mkdirs()
                if (!f.name.endsWith('.xml')) { to.bytes = f.bytes; return }
                def text = f.text.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                to.text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
            }
            res = expanded
        }
        run(['aapt2', 'compile', '--dir', res, '-o', zip])
    }
    compiled << zip
}
def appZip = new File(resOut, 'app.zip'); appZip.delete()
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res'), '-o', appZip])

// the API 34 resource table from android-all 14 (aapt2 cannot read the jar itself): a stored zip of two entries
def android = new File(target, 'framework/android.zip')
if (!android.exists()) {
    def jar = new File(target, 'framework').listFiles().find { it.name.startsWith('android-all') && it.name.endsWith('.jar') }
    new ZipFile(jar).withCloseable { z ->
        new ZipOutputStream(android.newOutputStream()).withCloseable { zo ->
            ['AndroidManifest.xml', 'resources.arsc'].each { name ->
                def bytes = z.getInputStream(z.getEntry(name)).bytes
                def crc = new CRC32(); crc.update(bytes)
                def e = new ZipEntry(name); e.method = ZipEntry.STORED; e.size = bytes.length; e.compressedSize = bytes.length; e.crc = crc.value
                zo.putNextEntry(e); zo.write(bytes); zo.closeEntry()
            }
        }
    }
}

def rDir = new File(target, 'generated-sources/r'); rDir.deleteDir(); rDir.mkdirs()
def rTxt = new File(target, 'R.txt')
def link = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
            '-I', android, '--java', rDir, '--output-text-symbols', rTxt, '-o', new File(target, 'resources.ap_')]
(compiled + [appZip]).each { link += ['-R', it] }
run(link)

// 3. one R per library package, holding that library's names with the app's ids
def ids = [:]
rTxt.eachLine { line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m.find()) ids["${m.group(2)}/${m.group(3)}"] = [m.group(1), m.group(4)]
}
packages.findAll { dir, pkg -> pkg != appPackage && new File(dir, 'R.txt').exists() }.groupBy { it.value }.each { pkg, dirs ->
    def byType = new TreeMap()
    dirs.keySet().each { dir ->
        new File(dir, 'R.txt').eachLine { line ->
            def parts = line.split(' ', 4)
            if (parts.length >= 3 && ids["${parts[1]}/${parts[2]}"]) byType.get(parts[1], new TreeSet()) << parts[2]
        }
    }
    def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, names ->
        src << "  public static final class ${type} {\n"
        names.each { n ->
            def (kind, value) = ids["${type}/${n}"]
            src << (kind == 'int[]' ? "    public static final int[] ${n} = ${value};\n" : "    public static final int ${n} = ${value};\n")
        }
        src << "  }\n"
    }
    src << "}\n"
    def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs(); file.text = src.toString()
}

// 4. Robolectric's view of the app: the manifest, the linked resources and the R package
def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_resource_apk=${new File(target, 'resources.ap_').absolutePath}
android_custom_package=${appPackage}
"""
