/*
 * Builds eight Koin modules once, when the class is first initialised, and exposes them as
 * constants. Each one is created with Module(false) and then filled by invoking the matching
 * StyleDefinitions entry on it, in order A to H. A definition that throws aborts initialisation of
 * the whole class, so the later modules are never built.
 */
package app.theme3;

import org.koin.core.module.Module;

public abstract class StyleTokens {

    public static final Module tokenA;

    public static final Module tokenB;

    public static final Module tokenC;

    public static final Module tokenD;

    public static final Module tokenE;

    public static final Module tokenF;

    public static final Module tokenG;

    public static final Module tokenH;

    // Each value is a fresh instance filled in by its definition block.
    static {
        // Each field is assigned only after its definition has run on the new module, so code
        // reading the constants through normal class initialisation sees filled modules.
        StyleDefinitions definitionA = StyleDefinitions.TOKEN_A;
        Module configA = new Module(false);
        definitionA.invoke(configA);
        tokenA = configA;
        StyleDefinitions definitionB = StyleDefinitions.TOKEN_B;
        Module configB = new Module(false);
        definitionB.invoke(configB);
        tokenB = configB;
        StyleDefinitions definitionC = StyleDefinitions.TOKEN_C;
        Module configC = new Module(false);
        definitionC.invoke(configC);
        tokenC = configC;
        StyleDefinitions definitionD = StyleDefinitions.TOKEN_D;
        Module configD = new Module(false);
        definitionD.invoke(configD);
        tokenD = configD;
        StyleDefinitions definitionE = StyleDefinitions.TOKEN_E;
        Module configE = new Module(false);
        definitionE.invoke(configE);
        tokenE = configE;
        StyleDefinitions definitionF = StyleDefinitions.TOKEN_F;
        Module configF = new Module(false);
        definitionF.invoke(configF);
        tokenF = configF;
        StyleDefinitions definitionG = StyleDefinitions.TOKEN_G;
        Module configG = new Module(false);
        definitionG.invoke(configG);
        tokenG = configG;
        StyleDefinitions definitionH = StyleDefinitions.TOKEN_H;
        Module configH = new Module(false);
        definitionH.invoke(configH);
        tokenH = configH;
    }
}
