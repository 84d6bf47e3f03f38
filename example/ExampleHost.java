/*
 * Runs one placement pass for a named container config and reports it. main checks the name
 * against the simple names in CONFIGS, puts it in a system property and runs the nested Host test
 * through JUnitCore. That property is the only thing main and the test share. The test builds the
 * matching config with its no-argument constructor and starts the plug-in. It keeps the wrappers
 * that return an InitConfig for that config class, sorts them by order, and adds each component's
 * fragment into the view its InitConfig names.
 */
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.mobile.basemedia.watchlive.template.container.config.EntertainmentBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.MeiPaiBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.VivoBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.generate.AbstractComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.InitConfig;
import com.duowan.mobile.entlive.domain.ContainerConfig;
import com.yy.mobile.plugin.pluginunionlive.PluginEntryPoint;
import com.yy.mobile.ui.mobilelive.replay.uicore.ReplayContainerConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * The host's part, run under Robolectric: starts the plug-in, then places, for the container
 * config named on the command line, each component whose wrapper has an entry for that config,
 * lowest order first, into the container view the entry names, printing one line per component.
 *
 * <pre>mvn -q test-compile exec:exec -Dexample.config=SocialBaseConfig</pre>
 */
public class ExampleHost {
    /**
     * These are the only names main accepts. The test creates each one through
     * getDeclaredConstructor().newInstance(), so any class added here needs a no-argument
     * constructor that reflection can call.
     */
    static final List<Class<? extends ContainerConfig>> CONFIGS = Arrays.asList(GeneralBaseConfig.class,
            SocialBaseConfig.class, EntertainmentBaseConfig.class, VivoBaseConfig.class, MeiPaiBaseConfig.class,
            ReplayContainerConfig.class);

    public static void main(String[] args) {
        // With no argument the pass uses GeneralBaseConfig.
        String name = args.length > 0 ? args[0] : "GeneralBaseConfig";
        if (CONFIGS.stream().noneMatch(c -> c.getSimpleName().equals(name))) {
            System.out.println("unknown container config: " + name);
            CONFIGS.forEach(c -> System.out.println("  " + c.getSimpleName()));
            // Exit code 2 marks an unknown name, so it can't be confused with a test failure,
            // which exits with 1.
            System.exit(2);
        }
        // JUnitCore creates Host itself and passes it no arguments, so the chosen name reaches the
        // test through this property.
        System.setProperty("example.config", name);
        // Exits with 0 when the placement test passes and 1 otherwise.
        System.exit(new JUnitCore().run(Host.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void placeComponents() throws Exception {
            // This property, set by main, is the test's only input.
            String name = System.getProperty("example.config");
            ContainerConfig config = null;
            // The simple names in CONFIGS are all distinct, so at most one type matches, even
            // though the loop does not break.
            for (Class<? extends ContainerConfig> type : CONFIGS) {
                if (type.getSimpleName().equals(name)) {
                    config = type.getDeclaredConstructor().newInstance();
                }
            }
            // setup() takes the activity through create, start and resume, so the later fragment
            // transactions run against a live activity.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);

            List<AbstractComponentWrapper<?>> placed = new ArrayList<>();
            // start() registers the plug-in bus before it hands back the wrappers.
            for (AbstractComponentWrapper<?> wrapper : PluginEntryPoint.start()) {
                // A null InitConfig means the wrapper has no entry for this config, so its
                // component is not placed.
                if (wrapper.getInitConfig(config.getClass()) != null) {
                    placed.add(wrapper);
                }
            }
            final Class<? extends ContainerConfig> configClass = config.getClass();
            // Sorts in ascending order. List.sort is stable, so for orders 3, 1, 1 the two 1s keep
            // the order PluginEntryPoint listed them in.
            placed.sort(Comparator.comparingInt(w -> w.getInitConfig(configClass).getOrder()));

            System.out.println("container config " + name + ":");
            for (AbstractComponentWrapper<?> wrapper : placed) {
                InitConfig initConfig = wrapper.getInitConfig(configClass);
                // Components that name the same view id share one container. The first one creates
                // it and later ones are added into it.
                if (root.findViewById(initConfig.getViewId()) == null) {
                    FrameLayout container = new FrameLayout(activity);
                    container.setId(initConfig.getViewId());
                    root.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The wrapper builds this config's argument Bundle, and the fragment is created
                // from it.
                Fragment component = wrapper.creatInstance(wrapper.getConfigBundle(config));
                // commitNow attaches the fragment before the line is printed and before the next
                // component is placed.
                activity.getFragmentManager().beginTransaction().add(initConfig.getViewId(), component).commitNow();
                // Each line shows the order, the view id's resource entry name, the fragment class
                // and its sorted arguments.
                System.out.println(String.format("  %d  %-40s %-32s %s", initConfig.getOrder(),
                        activity.getResources().getResourceEntryName(initConfig.getViewId()),
                        component.getClass().getSimpleName(), describe(component.getArguments())));
            }
        }

        /**
         * The TreeSet sorts the keys so the output is stable, for example {a=1, b=true}. The
         * separator is added only once the builder holds more than "{", and an empty Bundle gives
         * "{}".
         */
        private static String describe(Bundle args) {
            StringBuilder text = new StringBuilder("{");
            for (String key : new TreeSet<>(args.keySet())) {
                text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(args.get(key));
            }
            return text.append('}').toString();
        }
    }
}
