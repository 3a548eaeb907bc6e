// Stand-in for Patchouli's template loading: reads a book template from the classpath, builds the processor it names and
// asks it for every "#key" variable the template's components use.
package vazkii.patchouli.host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariableProvider;

public class TemplateHost {
    private static final Pattern PROCESSOR = Pattern.compile("\"processor\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern VARIABLE = Pattern.compile("#([A-Za-z0-9_]+)");

    public final String processorClass;
    public final Set<String> keys = new LinkedHashSet<>();

    private TemplateHost(String json) {
        Matcher m = PROCESSOR.matcher(json);
        processorClass = m.find() ? m.group(1) : null;
        Matcher v = VARIABLE.matcher(json);
        while (v.find()) keys.add(v.group(1));
    }

    /** The template a page of the given book names by its type, e.g. "elmerel:pedestal_recipe". */
    public static TemplateHost load(String book, String type) throws IOException {
        String[] id = type.split(":", 2);
        String path = "assets/" + id[0] + "/patchouli_books/" + book + "/en_us/templates/" + id[1] + ".json";
        try (InputStream in = TemplateHost.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IOException("No template " + path);
            return new TemplateHost(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Builds the template's processor, calls setup with the page's variables, then process for each key (null: no value). */
    public Map<String, String> process(Map<String, String> pageVariables) throws ReflectiveOperationException {
        IComponentProcessor processor = (IComponentProcessor) Class.forName(processorClass).getDeclaredConstructor().newInstance();
        processor.setup(new IVariableProvider<String>() {
            public String get(String key) {
                return pageVariables.get(key);
            }

            public boolean has(String key) {
                return pageVariables.containsKey(key);
            }
        });
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : keys) values.put(key, processor.process(key));
        return values;
    }
}
