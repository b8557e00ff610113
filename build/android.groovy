// Android side of the Maven build, run by gmavenplus at generate-sources.
// 1. stages the source list (build/sources.txt) and stubs/ into target/generated-sources/app;
// 2. resolves the Android libraries of <android.dependencies>/<android.testDependencies> the way
//    Gradle does (highest requested version that the repository serves wins), unpacks the aars
//    and puts their classes on the compile/test classpath;
// 3. makes R classes and the resource apk with Debian's aapt v1;
// 4. writes Robolectric's test_config.properties.
import java.nio.file.*
import java.util.zip.ZipFile
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.*
import org.eclipse.aether.graph.*
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactDescriptorPolicy
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def androidDir = new File(target, 'android')
androidDir.mkdirs()

// ---------------------------------------------------------------- 1. sources
def staged = new File(target, 'generated-sources/app')
def srcRoot = new File(base, 'src/main/java').toPath()
if (staged.exists()) staged.deleteDir()
staged.mkdirs()
def link = { Path root, Path file ->
    Path dest = staged.toPath().resolve(root.relativize(file).toString())
    Files.createDirectories(dest.parent)
    if (!Files.exists(dest)) Files.createSymbolicLink(dest, file.toAbsolutePath())
}
def isSource = { Path p -> def n = p.fileName.toString(); n.endsWith('.kt') || n.endsWith('.java') }
new File(base, 'build/sources.txt').eachLine { raw ->
    def line = raw.replaceAll(/#.*/, '').trim()
    if (!line) return
    if (line == '*') {
        Files.walk(srcRoot).filter { Files.isRegularFile(it) && isSource(it) }.each { link(srcRoot, it) }
        return
    }
    def exclude = line.startsWith('-')
    def p = srcRoot.resolve(exclude ? line.substring(1).trim() : line)
    if (exclude) {
        def dest = staged.toPath().resolve(srcRoot.relativize(p).toString())
        if (Files.isDirectory(p)) { if (Files.exists(dest)) Files.list(dest).filter { Files.isSymbolicLink(it) }.each { Files.delete(it) } }
        else Files.deleteIfExists(dest)
    } else if (Files.isDirectory(p)) {
        Files.list(p).filter { Files.isRegularFile(it) && isSource(it) }.each { link(srcRoot, it) }
    } else if (Files.isRegularFile(p)) {
        link(srcRoot, p)
    } else {
        throw new IllegalStateException("build/sources.txt: no such folder or file: " + line)
    }
}
// A block between "//region needs a/B.kt c/D.java" and "//endregion" compiles only when all the files it
// names are staged: a member of a shared class that reaches a part still out of a subset build.
def stagedFiles = Files.walk(staged.toPath()).filter { Files.isSymbolicLink(it) }.collect { staged.toPath().relativize(it).toString() } as Set
stagedFiles.each { rel ->
    def dest = staged.toPath().resolve(rel)
    def lines = Files.readAllLines(dest)
    if (!lines.any { it.trim().startsWith('//region needs ') }) return
    def open = []
    def out = lines.collect { l ->
        def t = l.trim()
        if (t.startsWith('//region needs ')) { open << t.substring(15).trim().split(/\s+/).every { it in stagedFiles }; return '' }
        if (t == '//endregion' && open) { open.removeLast(); return '' }
        open.every { it } ? l : ''
    }
    Files.delete(dest)
    Files.write(dest, out)
}
def stubs = new File(base, 'stubs').toPath()
if (Files.isDirectory(stubs)) {
    Files.walk(stubs).filter { Files.isRegularFile(it) && isSource(it) }.each { link(stubs, it) }
}

// ---------------------------------------------------------------- 2. libraries
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.artifactDescriptorPolicy = { s, r -> ArtifactDescriptorPolicy.IGNORE_ERRORS } as ArtifactDescriptorPolicy
repoSession.dependencyGraphTransformer = { node, ctx -> node } as DependencyGraphTransformer
def pins = [:]
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }

def plain = { String v ->
    if (v == null) return v
    v = v.trim()
    if (!(v.startsWith('[') || v.startsWith('('))) return v
    def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
    return parts[0] ?: parts[-1]
}
class Manager implements DependencyManager {
    Map pins; Closure plain
    DependencyManagement manageDependency(Dependency d) {
        def a = d.artifact
        def key = a.groupId + ':' + a.artifactId
        def m = new DependencyManagement()
        def v = pins[key] ?: plain(a.version)
        if (v != a.version) m.version = v
        return m
    }
    DependencyManager deriveChildManager(DependencyCollectionContext c) { this }
}
repoSession.dependencyManager = new Manager(pins: pins, plain: plain)
// versions are plain after the manager, but the root request may still carry a range
def repos = project.remoteProjectRepositories

def ownArtifacts = project.artifacts.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
// groups or group:artifact names never taken (desktop builds of Android libraries that KMP poms name)
def excluded = (props['android.exclusions'] ?: '').split(/\s+/).findAll { it }
def isExcluded = { String key -> excluded.any { key == it || key.startsWith(it + ':') } }

def collect = { String spec ->
    def roots = spec.split(/\s+/).findAll { it }.collect { s ->
        def (g, a, v) = s.split(':')
        new Dependency(new AetherArtifact(g, a, '', 'jar', v), 'compile')
    }
    if (!roots) return [:]
    def req = new CollectRequest(roots, null, repos)
    def root
    try { root = system.collectDependencies(repoSession, req).root }
    catch (DependencyCollectionException e) { root = e.result.root; log.warn("android: " + e.message) }
    // every version requested of each library
    def requested = [:].withDefault { [] as Set }
    def visit
    visit = { DependencyNode n, Set seen ->
        if (n.artifact != null) {
            def key = n.artifact.groupId + ':' + n.artifact.artifactId
            requested[key] << n.artifact.version
        }
        n.children.each { c -> def id = System.identityHashCode(c); if (seen.add(id)) visit(c, seen) }
    }
    visit(root, [] as Set)
    [root: root, requested: requested]
}

def pomPackaging = { String g, String a, String v ->
    try {
        def r = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, '', 'pom', v), repos, null))
        def m = (r.artifact.file.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
        return m.find() ? m.group(1) : 'jar'
    } catch (Exception e) { return null }
}
def fetch = { String g, String a, String v ->
    def pk = pomPackaging(g, a, v)
    if (pk == null) return null
    def exts = pk == 'aar' ? ['aar', 'jar'] : (pk == 'pom' ? [] : ['jar', 'aar'])
    for (ext in exts) {
        try {
            return system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, '', ext, v), repos, null)).artifact
        } catch (Exception e) { }
    }
    return 'pom'
}

def chosen = [:]  // g:a -> [version, file]
def resolveGraph = { String spec, String scope ->
    def res = collect(spec)
    if (!res) return
    def winners = [:]
    res.requested.each { key, versions ->
        if (ownArtifacts.contains(key) || chosen.containsKey(key) || isExcluded(key)) return
        def sorted = versions.findAll { it }.sort { x, y -> new ComparableVersion(y) <=> new ComparableVersion(x) }
        def (g, a) = key.split(':')
        for (v in sorted) {
            def art = fetch(g, a, v)
            if (art == 'pom') { winners[key] = [v, null]; break }
            if (art != null) { winners[key] = [v, art.file]; break }
            log.warn("android: ${key}:${v} is not served, trying an older requested version")
        }
        if (!winners.containsKey(key)) log.warn("android: no served version of ${key} among ${sorted}")
    }
    // walk again only through the winners
    def reach = [] as Set
    def walk
    walk = { DependencyNode n ->
        n.children.each { c ->
            def a = c.artifact
            def key = a.groupId + ':' + a.artifactId
            def w = winners[key]
            if (w != null && w[0] == a.version && reach.add(key)) walk(c)
            else if (w == null && !ownArtifacts.contains(key) && !chosen.containsKey(key)) { }
        }
    }
    walk(res.root)
    reach.each { key -> if (winners[key][1] != null) chosen[key] = [version: winners[key][0], file: winners[key][1], scope: scope] }
}
resolveGraph(props['android.dependencies'], 'compile')
resolveGraph(props['android.testDependencies'], 'test')

// unpack
def aarRoot = new File(target, 'aar')
def libs = []   // [key, version, scope, dir(or null), jars]
chosen.each { key, c ->
    def (g, a) = key.split(':')
    File f = c.file
    if (f.name.endsWith('.aar')) {
        def dir = new File(aarRoot, "${g}/${a}-${c.version}")
        def stamp = new File(dir, '.unpacked')
        if (!stamp.exists()) {
            if (dir.exists()) dir.deleteDir()
            dir.mkdirs()
            new ZipFile(f).withCloseable { z ->
                z.entries().each { e ->
                    if (e.directory) return
                    def n = e.name
                    if (n == 'classes.jar' || n.startsWith('res/') || n == 'R.txt' || n == 'AndroidManifest.xml'
                            || n.startsWith('assets/') || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                        def out = new File(dir, n)
                        out.parentFile.mkdirs()
                        z.getInputStream(e).withCloseable { ins -> out.bytes = ins.bytes }
                    }
                }
            }
            sanitizeRes(new File(dir, 'res'))
            stamp.text = 'ok'
        }
        def jars = []
        if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
        libs << [key, c.version, c.scope, dir, jars]
    } else {
        libs << [key, c.version, c.scope, null, [f]]
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resolved = new LinkedHashSet(project.artifacts)
libs.each { l ->
    def (key, v, scope, dir, jars) = l
    def (g, a) = key.split(':')
    jars.eachWithIndex { File j, int i ->
        def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', i == 0 ? null : j.name.replace('.jar', ''),
                jarHandler)
        art.file = j
        resolved << art
    }
}
project.setResolvedArtifacts(resolved)
new File(androidDir, 'classpath.txt').text = resolved.findAll { it.file != null && it.scope != 'test' }.collect { it.file.absolutePath }.join(File.pathSeparator) + '\n'
new File(androidDir, 'resolved.txt').text = libs.collect { "${it[0]}:${it[1]} ${it[2]}${it[3] ? ' aar' : ''}" }.sort().join('\n') + '\n'

// ---------------------------------------------------------------- 3. resources
def aapt = props['android.aapt']
def framework = props['android.framework']
def run = { List cmd, File log ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    def rc = p.waitFor()
    if (log != null) log.text = out
    if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + cmd.take(3).join(' ') + "\n" +
            out.readLines().findAll { !it.contains('entry count inconsistent') && !it.contains('Package not found for resource') && !it.startsWith('W/ResourceType') }.takeRight(60).join('\n'))
    out
}

// b) framework stub: public symbols of android-all missing from the API 29 framework-res
def stubApk = new File(androidDir, 'framework-stub.apk')
if (!stubApk.exists()) {
    def known = [] as Set
    run([aapt, 'dump', 'resources', framework], null).eachLine { l ->
        def m = (l =~ /spec resource 0x[0-9a-f]+ android:([a-z]+)\/([A-Za-z0-9_.]+):/)
        if (m.find()) known << (m.group(1) + '/' + m.group(2))
    }
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def values = new StringBuilder('<resources>\n')
    def publics = new StringBuilder('<resources>\n')
    def count = 0
    ['attr', 'color', 'dimen', 'string', 'integer', 'bool', 'id', 'drawable'].each { type ->
        def cls = Class.forName('android.R$' + type, false, loader)
        cls.fields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int }.each { fld ->
            def id = fld.getInt(null)
            if (((id >> 16) & 0xff) >= 0x20) return
            if (known.contains(type + '/' + fld.name)) return
            def n = fld.name
            switch (type) {
                case 'attr': values << "<attr name=\"$n\" format=\"${n == 'lStar' ? 'float' : 'reference|string|integer|boolean|color|float|dimension|fraction'}\"/>\n"; break
                case 'color': values << "<color name=\"$n\">#ff000000</color>\n"; break
                case 'dimen': values << "<dimen name=\"$n\">0dp</dimen>\n"; break
                case 'string': values << "<string name=\"$n\">$n</string>\n"; break
                case 'integer': values << "<integer name=\"$n\">0</integer>\n"; break
                case 'bool': values << "<bool name=\"$n\">false</bool>\n"; break
                case 'id': values << "<item type=\"id\" name=\"$n\"/>\n"; break
                case 'drawable': values << "<drawable name=\"$n\">#00000000</drawable>\n"; break
            }
            publics << String.format('<public type="%s" name="%s" id="0x%08x"/>\n', type, n, id)
            count++
        }
    }
    def stubDir = new File(androidDir, 'framework-stub')
    if (stubDir.exists()) stubDir.deleteDir()
    new File(stubDir, 'res/values').mkdirs()
    new File(stubDir, 'res/values/values.xml').text = values.append('</resources>\n').toString()
    new File(stubDir, 'res/values/public.xml').text = publics.append('</resources>\n').toString()
    new File(stubDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    run([aapt, 'package', '-f', '-x', '-M', new File(stubDir, 'AndroidManifest.xml'), '-S', new File(stubDir, 'res'),
         '-F', stubApk], new File(androidDir, 'framework-stub-output.txt'))
    log.info("android: framework stub with ${count} symbols")
}

// c) one aapt call for the app and every library
// aapt v1 has no "navigation" resource type: the graphs go in as xml files, and each gets a
// navigation-typed value that references it, so R.navigation and pinned ids still exist.
def srcRes = new File(base, 'src/main/res')
def stagedRes = new File(androidDir, 'res')
if (srcRes.exists()) {
    def stamp = new File(androidDir, 'res.stamp')
    def newestRes = Math.max(Files.walk(srcRes.toPath()).collect { it.toFile().lastModified() }.max() ?: 0L, new File(base, 'build/android.groovy').lastModified())
    if (!stamp.exists() || stamp.lastModified() < newestRes || !stagedRes.exists()) {
        if (stagedRes.exists()) stagedRes.deleteDir()
        def navItems = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        Files.walk(srcRes.toPath()).filter { Files.isRegularFile(it) }.each { f ->
            def rel = srcRes.toPath().relativize(f).toString()
            def dir = rel.contains('/') ? rel.substring(0, rel.indexOf('/')) : ''
            def dest
            if (dir == 'navigation' || dir.startsWith('navigation-')) {
                def name = f.fileName.toString().replaceAll(/\.xml$/, '')
                dest = new File(stagedRes, 'xml' + dir.substring('navigation'.length()) + '/' + f.fileName)
                navItems << "<item type=\"navigation\" name=\"${name}\">@xml/${name}</item>\n"
            } else {
                dest = new File(stagedRes, rel)
            }
            dest.parentFile.mkdirs()
            Files.copy(f, dest.toPath(), StandardCopyOption.REPLACE_EXISTING)
            // aapt v1 makes ids only from "@+id": forward references to ids declared later in the file
            if (!dir.startsWith('values') && dest.name.endsWith('.xml')) dest.text = dest.text.replace('"@id/', '"@+id/')
        }
        new File(stagedRes, 'values').mkdirs()
        new File(stagedRes, 'values/navigation_graphs.xml').text = navItems.append('</resources>\n').toString()
        stamp.text = 'ok'
    }
}
def rDir = new File(target, 'generated-sources/r')
def resApk = new File(androidDir, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = stagedRes
def assets = new File(base, 'src/main/assets')
def resDirs = libs.findAll { it[3] != null && new File(it[3], 'res').isDirectory() && new File(it[3], 'res').list().length > 0 }.collect { new File(it[3], 'res') }
def extraPackages = libs.findAll { it[3] != null && new File(it[3], 'R.txt').exists() && new File(it[3], 'R.txt').length() > 0 }.collect { l ->
    def m = (new File(l[3], 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    m.find() ? m.group(1) : null
}.findAll { it && it != props['android.package'] }
// packages of the app's own code that read an R class (build/r-packages.txt, one a line)
def rPackagesFile = new File(base, 'build/r-packages.txt')
if (rPackagesFile.exists()) extraPackages += rPackagesFile.readLines()*.replaceAll(/#.*/, '')*.trim().findAll { it && it != props['android.package'] }
extraPackages = extraPackages.unique()
def inputs = [manifest, new File(base, 'pom.xml')] + (rPackagesFile.exists() ? [rPackagesFile] : []) + (srcRes.exists() ? [srcRes] : []) + (assets.exists() ? [assets] : [])
def newest = inputs.collect { f -> f.isDirectory() ? (Files.walk(f.toPath()).collect { it.toFile().lastModified() }.max() ?: 0L) : f.lastModified() }.max()
if (!resApk.exists() || resApk.lastModified() < newest || !rDir.exists()) {
    if (rDir.exists()) rDir.deleteDir()
    rDir.mkdirs()
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-J', rDir, '-F', resApk, '-I', framework, '-I', stubApk]
    if (appRes.exists()) cmd += ['-S', appRes]
    resDirs.each { cmd += ['-S', it] }
    if (assets.exists()) cmd += ['-A', assets]
    if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
    resApk.delete()
    run(cmd, new File(androidDir, 'aapt-output.txt'))
}
project.addCompileSourceRoot(rDir.absolutePath)

// ---------------------------------------------------------------- 4. Robolectric
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${resApk.absolutePath}\n" +
        "android_custom_package=${props['android.package']}\n" +
        (assets.exists() ? "android_merged_assets=${assets.absolutePath}\n" : '')

// ---------------------------------------------------------------- 5. test forks
// Each test class runs in a fresh JVM (pom.xml); the JVMs run side by side, each in a network namespace of its
// own (build/test-jvm/bin/java, which starts the JVM the build would have used): one a core but one (a fork keeps
// about one core busy; one on two cores) and no more than the memory holds (Maven's 5 GB kept, a fork's real use
// is under 1 GB, 2 GB counted). -DforkCount=N given to Maven still wins.
def user = session.userProperties
def machineJvm = user.getProperty('jvm') ?: session.systemProperties.getProperty('jvm')
props['test.jvm'] = machineJvm ?: new File(System.getProperty('java.home'), 'bin/java').absolutePath
[user, session.systemProperties].each { it.setProperty('jvm', new File(base, 'build/test-jvm/bin/java').absolutePath) }
if (!user.getProperty('forkCount')) {
    long gb = java.lang.management.ManagementFactory.operatingSystemMXBean.totalMemorySize >> 30
    int forks = Math.max(1, Math.min(Runtime.runtime.availableProcessors() - 1, (int) ((gb - 6) / 2)))
    user.setProperty('forkCount', forks as String)
    log.info("test forks: ${forks} (${Runtime.runtime.availableProcessors()} cores, ${gb} GB)")
}

// ---------------------------------------------------------------- helpers
def sanitizeRes(File res) {
    if (!res.isDirectory()) return
    def macroMap = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def o = t
        def inValues = f.parentFile.name.startsWith('values')
        if (inValues) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            def macros = [:]
            def mm = (t =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/)
            while (mm.find()) macros[mm.group(1)] = mm.group(2).trim()
            t = t.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
            macroMap.putAll(macros)
            t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
            t = t.replaceAll(/<dimen\s+name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        } else {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        if (t != o) f.write(t, 'UTF-8')
    }
    if (macroMap) {
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            if (!t.contains('@macro/')) return
            macroMap.each { k, v -> t = t.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<') }
            f.write(t, 'UTF-8')
        }
    }
}
