// Build step: rewrites the pre-AndroidX SmartRefreshLayout AARs (support-library references) to AndroidX, in place,
// with the real jetifier, as the Android Gradle plugin does for such libraries. Run with the jetifier jars on the class path.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        for (String path : args) {
            File in = new File(path), out = new File(path + ".jetified");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
