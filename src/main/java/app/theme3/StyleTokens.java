package app.theme3;

/**
 * Eight shared style values, each built once when the class loads.
 */
public abstract class StyleTokens {

    public static final ci.a_2 tokenA;

    public static final ci.a_2 tokenB;

    public static final ci.a_2 tokenC;

    public static final ci.a_2 tokenD;

    public static final ci.a_2 tokenE;

    public static final ci.a_2 tokenF;

    public static final ci.a_2 tokenG;

    public static final ci.a_2 tokenH;

    // Each value is a fresh instance filled in by its definition block.
    static {
        // Every token follows the same three steps: create with false, apply its definition,
        // publish. Order only matters if one definition reads another token.
        StyleDefinitions definitionA = StyleDefinitions.TOKEN_A;
        ci.a_2 configA = new ci.a_2(false);
        definitionA.invoke(configA);
        tokenA = configA;
        StyleDefinitions definitionB = StyleDefinitions.TOKEN_B;
        ci.a_2 configB = new ci.a_2(false);
        definitionB.invoke(configB);
        tokenB = configB;
        StyleDefinitions definitionC = StyleDefinitions.TOKEN_C;
        ci.a_2 configC = new ci.a_2(false);
        definitionC.invoke(configC);
        tokenC = configC;
        StyleDefinitions definitionD = StyleDefinitions.TOKEN_D;
        ci.a_2 configD = new ci.a_2(false);
        definitionD.invoke(configD);
        tokenD = configD;
        StyleDefinitions definitionE = StyleDefinitions.TOKEN_E;
        ci.a_2 configE = new ci.a_2(false);
        definitionE.invoke(configE);
        tokenE = configE;
        StyleDefinitions definitionF = StyleDefinitions.TOKEN_F;
        ci.a_2 configF = new ci.a_2(false);
        definitionF.invoke(configF);
        tokenF = configF;
        StyleDefinitions definitionG = StyleDefinitions.TOKEN_G;
        ci.a_2 configG = new ci.a_2(false);
        definitionG.invoke(configG);
        tokenG = configG;
        StyleDefinitions definitionH = StyleDefinitions.TOKEN_H;
        ci.a_2 configH = new ci.a_2(false);
        definitionH.invoke(configH);
        tokenH = configH;
    }
}
