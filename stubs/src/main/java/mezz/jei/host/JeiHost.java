// Stand-in for JEI 4's runtime: finds the @JEIPlugin classes beside a mod class, runs their registration, keeps what they
// register and lays recipes out on the do-nothing renderer.
package mezz.jei.host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class JeiHost implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<Class<?>, Handler<?>> handlers = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    public final List<Info> info = new ArrayList<>();

    public static class Handler<T> {
        public final IRecipeWrapperFactory<T> factory;
        public final String uid;

        Handler(IRecipeWrapperFactory<T> factory, String uid) {
            this.factory = factory;
            this.uid = uid;
        }
    }

    public static class Info {
        public final List<?> ingredients;
        public final IIngredientType<?> type;
        public final List<String> descriptions;

        Info(List<?> ingredients, IIngredientType<?> type, String[] descriptions) {
            this.ingredients = ingredients;
            this.type = type;
            this.descriptions = Arrays.asList(descriptions);
        }
    }

    public static class Drawable implements IDrawableStatic {
        public final ResourceLocation texture;
        public final int u, v, width, height;

        Drawable(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Only binds the texture and ignores both offsets; JEI's drawable also draws the u, v
         * region at the offset.
         */
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            if (texture != null) minecraft.func_110434_K().func_110577_a(texture);
        }
    }

    /** Finds the @JEIPlugin classes in the code source (classes folder or jar) of the given mod class, then registers them. */
    public static JeiHost start(Class<?> modClass) throws IOException, ReflectiveOperationException {
        JeiHost host = new JeiHost();
        for (String name : pluginClassNames(modClass)) {
            Class<?> c = Class.forName(name, true, modClass.getClassLoader());
            if (c.isAnnotationPresent(JEIPlugin.class)) host.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
        }
        // Only these two plugin stages run; JEI also runs the subtype and ingredient registration
        // stages before them and the runtime-available callback after them.
        for (IModPlugin plugin : host.plugins) plugin.registerCategories(host);
        for (IModPlugin plugin : host.plugins) plugin.register(host);
        return host;
    }

    private static List<String> pluginClassNames(Class<?> modClass) throws IOException {
        byte[] marker = ("L" + JEIPlugin.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);
        List<String> names = new ArrayList<>();
        Path root;
        try {
            root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (Files.isDirectory(root)) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    if (contains(Files.readAllBytes(p), marker)) names.add(className(root.relativize(p).toString().replace('\\', '/')));
                }
            }
        } else {
            try (ZipFile jar = new ZipFile(root.toFile())) {
                for (ZipEntry e : java.util.Collections.list(jar.entries())) {
                    if (!e.getName().endsWith(".class")) continue;
                    try (InputStream in = jar.getInputStream(e)) {
                        if (contains(in.readAllBytes(), marker)) names.add(className(e.getName()));
                    }
                }
            }
        }
        return names;
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static boolean contains(byte[] data, byte[] marker) {
        outer:
        for (int i = 0; i + marker.length <= data.length; i++) {
            for (int j = 0; j < marker.length; j++) if (data[i + j] != marker[j]) continue outer;
            return true;
        }
        return false;
    }

    // IRecipeCategoryRegistration
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> c : recipeCategories) {
            if (categories.containsKey(c.getUid())) throw new IllegalArgumentException("Duplicate recipe category uid: " + c.getUid());
            categories.put(c.getUid(), c);
        }
    }

    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    // IJeiHelpers
    public IGuiHelper getGuiHelper() {
        return this;
    }

    // IGuiHelper
    public IDrawableStatic createBlankDrawable(int width, int height) {
        return new Drawable(null, 0, 0, width, height);
    }

    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height);
    }

    // IModRegistry
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid) {
        handlers.put(recipeClass, new Handler<>(factory, recipeCategoryUid));
    }

    public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
        this.recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).addAll(recipes);
    }

    public void addRecipeCatalyst(Object catalyst, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
    }

    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys) {
        info.add(new Info(ingredients, ingredientType, descriptionKeys));
    }

    /** Lays a recipe out as the recipe screen does: wrapper from its handler, ingredients, slots, then drawing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecipeLayout layout(Object recipe) {
        Handler handler = null;
        for (Map.Entry<Class<?>, Handler<?>> e : handlers.entrySet()) if (e.getKey().isInstance(recipe)) handler = e.getValue();
        if (handler == null) throw new IllegalArgumentException("No recipe handler for " + recipe.getClass().getName());
        IRecipeCategory category = categories.get(handler.uid);
        if (category == null) throw new IllegalStateException("No recipe category " + handler.uid);
        IRecipeWrapper wrapper = handler.factory.getRecipeWrapper(recipe);
        Ingredients ingredients = new Ingredients();
        wrapper.getIngredients(ingredients);
        RecipeLayout layout = new RecipeLayout(category, wrapper, ingredients);
        category.setRecipe(layout, wrapper, ingredients);
        Minecraft mc = Minecraft.func_71410_x();
        category.getBackground().draw(mc, 0, 0);
        category.drawExtras(mc);
        wrapper.drawInfo(mc, category.getBackground().getWidth(), category.getBackground().getHeight(), 0, 0);
        return layout;
    }
}
