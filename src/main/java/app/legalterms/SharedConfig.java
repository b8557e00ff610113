/*
 * Holds one static composable lambda, built once at class load from the LegalHeaderItem singleton.
 */
package app.legalterms;

import compose.ComposableLambda;

import compose.ComposableSingletons;

public abstract class SharedConfig {

        public static final ComposableLambda lambda;

        static {
            LegalHeaderItem item = LegalHeaderItem.INSTANCE;
            Object obj = ComposableSingletons.KEY;
            lambda = new ComposableLambda(item, false, -1120197005);
        }
    }
