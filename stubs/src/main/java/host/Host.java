// Shared by the loader stand-ins: prints the game's verdict for each pair of enchantment ids given.
package host;

import java.util.function.BiPredicate;

class Host {
    static void printVerdicts(String[] ids, int from, BiPredicate<String, String> verdict) {
        for (int i = from; i + 1 < ids.length; i += 2) {
            System.out.println(ids[i] + " + " + ids[i + 1] + " -> " + verdict.test(ids[i], ids[i + 1]));
        }
    }
}
