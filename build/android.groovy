// Run by maven-scripting-plugin in the validate phase: the first step of every build. Maven has by then resolved only
// the plain <dependencies>; this script swaps in the full list and Maven resolves again before the next plugin.
// 1. Resolves <dependencies> plus the never-activated profile "android-dependencies" the way Gradle would: the
//    highest version of each group:artifact wins (androidx POMs pin exact ranges like [2.8.3] that Maven calls
//    conflicts), Gradle .module constraints align families (androidx.lifecycle ...), and an artifact that a POM
//    names as a jar but that exists only as .aar is taken as the AAR.
// 2. Unpacks each AAR to target/aar/<group>_<artifact>/ and sets the project's dependencies to the flat list:
//    jars as usual (each with a *:* exclusion), AARs as system-scoped classes.jar (+ libs/*.jar). System scope
//    puts them on the compile and test class paths (test-only AARs too). target/aar/classpath.txt lists it all.
// 3. Runs Debian's aapt: R.java for the app package and every library package (library code reads its own R)
//    into target/generated-sources/r, and target/aapt/resources.ap_, the binary resources Robolectric loads.
// 4. The compile set: every file under src/main/java less those listed in excluded-sources.txt (one path a line,
//    then its reason), linked into target/compile-set, plus stubs/; both compilers read these roots.
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def mvnSession = project.class.classLoader.loadClass('org.apache.maven.plugin.internal.DefaultLegacySupport')
        .getConstructor().newInstance().session
RepositorySystem system = mvnSession.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(mvnSession.repositorySession)
repoSession.dependencyGraphTransformer = null          // keep every version: we choose below
repoSession.ignoreArtifactDescriptorRepositories = true  // repositories named in POMs aren't reachable here
def repos = project.remoteProjectRepositories
def cvClass = project.class.classLoader.loadClass('org.apache.maven.artifact.versioning.ComparableVersion')
def newer = { String a, String b -> cvClass.newInstance(a) > cvClass.newInstance(b) }
def target = new File(project.build.directory)

def ext = { String type -> type in ['aar', 'pom'] ? type : 'jar' }
def aDep = { Dependency d, String version -> new org.eclipse.aether.graph.Dependency(
        new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', ext(d.type), version), d.scope ?: 'compile', d.optional,
        d.exclusions.collect { new org.eclipse.aether.graph.Exclusion(it.groupId, it.artifactId, '*', '*') }) }
def managed = (project.dependencyManagement?.dependencies ?: []).findAll { it.type != 'pom' }
def declared = (project.dependencies + (project.model.profiles.find { it.id == 'android-dependencies' }?.dependencies ?: []))
        .findAll { it.type != 'pom' && it.scope != 'system' }
        .each { d -> if (!d.version) d.version = managed.find { it.groupId == d.groupId && it.artifactId == d.artifactId }?.version }
def rank = [test: 0, provided: 1, system: 1, runtime: 2, compile: 3]

def constraintCache = [:]
def moduleConstraints = { f -> constraintCache.computeIfAbsent("${f.g}:${f.a}:${f.v}".toString()) {
    try {
        def file = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(f.g, f.a, 'module', f.v), repos, null)).artifact.file
        new groovy.json.JsonSlurper().parse(file).variants*.dependencyConstraints.flatten().findAll { it != null }
    } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) { [] }
} }

// --- 1. collect, pin the highest versions, collect again until nothing changes
Map<String, Map> found = [:]
Map<String, String> pins = [:]
for (int round = 1; ; round++) {
    def req = new CollectRequest(repositories: repos)
    declared.each { d -> req.addDependency(aDep(d, pins[d.groupId + ':' + d.artifactId] ?: d.version)) }
    managed.each { d -> req.addManagedDependency(aDep(d, d.version)) }
    pins.each { ga, v -> ga.split(':').with { g -> ['jar', 'aar'].each { e ->
        req.addManagedDependency(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(g[0], g[1], e, v), null)) } } }
    def root = system.collectDependencies(repoSession, req).root
    found = [:]
    def seen = new HashSet()
    def walk
    walk = { node, String parentScope ->
        node.children.each { child ->
            def a = child.artifact
            String s = child.dependency.scope ?: 'compile'
            String eff = parentScope == null ? s : parentScope in ['test', 'provided'] ? parentScope :
                    (parentScope == 'runtime' && s == 'compile') ? 'runtime' : s
            if (!seen.add([System.identityHashCode(child), eff])) return
            if (a.extension == 'pom') return
            def key = a.groupId + ':' + a.artifactId
            def f = found[key]
            if (f == null) found[key] = f = [g: a.groupId, a: a.artifactId, c: a.classifier, v: a.version, scope: eff, aar: false]
            if (newer(a.version, f.v)) f.v = a.version
            if (rank[eff] > rank[f.scope]) f.scope = eff
            if (a.extension == 'aar') f.aar = true
            walk(child, eff)
        }
    }
    walk(root, null)
    // Gradle module metadata (.module) constraints keep a library family on one version (all of androidx.lifecycle,
    // kotlin-stdlib-jdk7/jdk8 with kotlin-stdlib, ...): apply them to what is in the graph
    found.values().toList().each { f ->
        moduleConstraints(f).each { c ->
            def t = found[c.group + ':' + c.module]
            def v = c.version?.strictly ?: c.version?.requires ?: c.version?.prefers
            if (t && v && !v.contains('[') && !v.contains('(') && newer(v, t.v)) t.v = v
        }
    }
    def newPins = found.collectEntries { k, f -> [k, f.v] }
    if (newPins == pins || round == 10) break
    pins = newPins
}

// --- 2. resolve files (a jar that is missing is looked for as an AAR), unpack the AARs
def resolve = { f, String e -> system.resolveArtifact(repoSession,
        new ArtifactRequest(new DefaultArtifact(f.g, f.a, f.c ?: '', e, f.v), repos, null)).artifact.file }
def deps = []
def libs = []   // [package, res dir] of every AAR with resources
def aarRoot = new File(target, 'aar')
found.values().sort { it.g + ':' + it.a }.each { f ->
    File file = null
    if (!f.aar) {
        try { file = resolve(f, 'jar') } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) { f.aar = true }
    }
    if (!f.aar) {
        def d = new Dependency(groupId: f.g, artifactId: f.a, version: f.v, classifier: f.c ?: null, scope: f.scope == 'system' ? 'compile' : f.scope)
        d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
        deps << d
        return
    }
    try { file = resolve(f, 'aar') } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) {
        // a Kotlin-multiplatform root (e.g. androidx.compose.animation:animation) may be served as POM only:
        // its -android artifact holds the classes
        if (!found[f.g + ':' + f.a + '-android'] && !(resolve(f, 'pom').text =~ /<packaging>pom</))
            log.warn("android.groovy: no jar or aar for ${f.g}:${f.a}:${f.v}")
        return
    }
    def dir = new File(aarRoot, f.g + '_' + f.a)
    def stamp = new File(dir, '.from')
    if (!stamp.isFile() || stamp.text != file.path) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(file).withCloseable { zip ->
            zip.entries().each { en ->
                if (en.directory || !(en.name == 'classes.jar' || en.name == 'AndroidManifest.xml' || en.name == 'R.txt' ||
                        en.name.startsWith('res/') || en.name ==~ /libs\/[^\/]+\.jar/)) return
                // framework-res.apk is API 29: aapt can't link what res/*-v30 and up name (@android:color/system_*)
                def api = (en.name =~ /^res\/[^\/]*-v(\d+)(-[^\/]*)?\//).with { it.find() ? it.group(1) as int : 0 }
                if (api > 29) return
                def out = new File(dir, en.name); out.parentFile.mkdirs()
                if (en.name ==~ /res\/values[^\/]*\/.*\.xml/) {
                    // Debian's aapt is aapt1: it knows no <id name=".."/> (aapt2 syntax) and its framework-res.apk
                    // (API 29) has no android:lStar (API 31), which androidx.core declares in a styleable
                    out.text = zip.getInputStream(en).getText('UTF-8')
                            .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                            .replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
                } else out.withOutputStream { o -> o << zip.getInputStream(en) }
            }
        }
        stamp.text = file.path
    }
    def jars = [new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List)
    jars.findAll { it.isFile() }.eachWithIndex { jar, i ->
        deps << new Dependency(groupId: f.g, artifactId: f.a, version: f.v, classifier: i == 0 ? 'aar-classes' : 'aar-lib' + i,
                scope: 'system', systemPath: jar.path)
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.isFile() ? (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    if (pkg && new File(dir, 'res').isDirectory()) libs << [pkg, new File(dir, 'res').path]
}
project.model.dependencies = deps + project.dependencies.findAll { it.scope == 'system' }
project.resolvedArtifacts = null
project.dependencyArtifacts = null
log.info("android.groovy: ${deps.size()} class path entries, ${found.values().count { it.aar }} AARs, ${libs.size()} with resources")
aarRoot.mkdirs()
new File(aarRoot, 'classpath.txt').text = deps.collect { "${it.scope}\t${it.groupId}:${it.artifactId}:${it.version}:${it.classifier ?: ''}" }.join('\n') + '\n'

// --- 3. aapt: R.java for the app and for every library package (library classes read their own R), and the
//        binary resources that Robolectric loads (src/test/resources/com/android/tools/test_config.properties)
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'aapt/resources.ap_')
gen.deleteDir(); gen.mkdirs(); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path, '-F', apk.path,
           '-S', new File(project.basedir, 'src/main/res').path, '-A', new File(project.basedir, 'src/main/assets').path] + libs.collectMany { ['-S', it[1]] }
def extra = libs.collect { it[0] }.unique() - appPackage
if (extra) cmd += ['--extra-packages', extra.join(':')]
def proc = cmd.execute()
def err = new StringBuilder(); proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)
project.addCompileSourceRoot(gen.path)
log.info("android.groovy: aapt made R for ${extra.size() + 1} packages and ${apk.name}")

// --- 4. the compile set
def excluded = new File(project.basedir, 'excluded-sources.txt').readLines()
        .findAll { it.trim() && !it.startsWith('#') }.collect { it.trim().split(/\s+/)[0] }.toSet()
def javaRoot = new File(project.basedir, 'src/main/java').toPath()
def setRoot = new File(target, 'compile-set')
setRoot.deleteDir(); setRoot.mkdirs()
new File(target, 'classes').deleteDir()   // kotlinc compiles the whole set each time: no class of a removed source may linger
int linked = 0
java.nio.file.Files.walk(javaRoot).withCloseable { paths ->
    paths.filter { java.nio.file.Files.isRegularFile(it) }.each { p ->
        def rel = javaRoot.relativize(p).toString()
        if (('src/main/java/' + rel) in excluded) return
        def link = setRoot.toPath().resolve(rel)
        java.nio.file.Files.createDirectories(link.parent)
        java.nio.file.Files.createSymbolicLink(link, p.toAbsolutePath())
        linked++
    }
}
project.compileSourceRoots.clear()
[setRoot, new File(project.basedir, 'stubs'), gen].each { project.addCompileSourceRoot(it.path) }
log.info("android.groovy: compile set of ${linked} files, ${excluded.size()} left out (excluded-sources.txt)")
