/*
 * Two composable functions that follow the runtime's change-mask protocol. Each opens a restart
 * group, builds $dirty from $changed plus per-argument comparisons, and skips to the group end
 * when every argument reads as unchanged and the composer is skipping. Otherwise it renders, and
 * after closing the group it gives any returned restart scope a block built from the original
 * arguments and masks. drawItem fills defaulted arguments and renders through Panels.render.
 * drawItems remembers one ItemContent keyed by its seven inputs and hosts it through
 * FontLoader.hostContent.
 */
package app.flow;

import app.composable.ComposableBlock;
import app.coroutine.Policy;
import app.functions.BiTransformer;
import app.functions.ContentLambda;
import app.geometry.TextMeasurer;
import app.lambda.FontLoader;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.LocalValue;
import app.runtime.RestartScope;
import app.state.Sentinels;
import app.text.TextMeasurers;
import app.ui.Container;
import app.ui.Containers;

public abstract class Widgets {

    public static final LocalValue DEFAULT_STYLE = new LocalValue(Policy.DEFAULT);

    public static final float PADDING = 16;

    /**
     * Composable item; $changed and $default carry the change and default-argument bit masks.
     */
    public static void drawItem(Container container, BiTransformer headline, BiTransformer supportingText, BiTransformer overlineText, BiTransformer trailingText, int lines, long textStyle, long padding, TextMeasurer textMeasurer, ContentLambda modifier, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1219521777);
        // Each argument owns a 3-bit field, starting at bit 1 with container (14), then headline
        // (112), and so on up to modifier (1879048192). In container's field, 2 means the composer
        // saw no change and 4 means it saw one.
        int $dirty = $changed;
        // A defaulted argument gets both low bits of its field (6 for container), which reads as
        // unchanged. A field the caller already filled is left as it is.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= ($composer.changed(container) ? 4 : 2);
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= ($composer.changedInstance(headline) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= ($composer.changedInstance(supportingText) ? 256 : 128);
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= ($composer.changedInstance(overlineText) ? 2048 : 1024);
        }

        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= ($composer.changedInstance(trailingText) ? 16384 : 8192);
        }

        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= ($composer.changedInt(lines) ? 131072 : 65536);
        }

        // These three arguments are compared even when defaulted, but && makes a defaulted one
        // always read as unchanged (524288 here).
        if (($changed & 3670016) == 0) {
            $dirty |= (($default & 64) == 0 && $composer.changedLong(textStyle)) ? 1048576 : 524288;
        }

        if (($changed & 29360128) == 0) {
            $dirty |= (($default & 128) == 0 && $composer.changedLong(padding)) ? 8388608 : 4194304;
        }

        if (($changed & 234881024) == 0) {
            $dirty |= (($default & 256) == 0 && $composer.changed(textMeasurer)) ? 67108864 : 33554432;
        }

        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            $dirty |= ($composer.changedInstance(modifier) ? 536870912 : 268435456);
        }

        // The group is skipped only if bit 0 is clear and every field has its lowest bit set and
        // its highest bit clear. For container, 2 or 6 passes while 4 fails.
        if (($dirty & 1533916891) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the defaults group
            // is skipped. The fields of the three computed defaults are then cleared; -3670017 is
            // the complement of 3670016, textStyle's field.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    $dirty &= -234881025;
                }
            } else {
                if (($default & 1) != 0) {
                    container = Containers.DEFAULT;
                }
                if (($default & 2) != 0) {
                    headline = DefaultSlots.HEADLINE;
                }
                if (($default & 4) != 0) {
                    supportingText = DefaultSlots.SUPPORTING_TEXT;
                }
                if (($default & 8) != 0) {
                    overlineText = DefaultSlots.OVERLINE_TEXT;
                }
                if (($default & 16) != 0) {
                    trailingText = DefaultSlots.TRAILING_TEXT;
                }
                if (($default & 32) != 0) {
                    lines = 1;
                }
                if (($default & 64) != 0) {
                    // textStyle defaults to the color of the ThemeLocals.SCHEME value, and its
                    // change field is cleared.
                    textStyle = ((ColorSource) $composer.consume(ThemeLocals.SCHEME)).color();
                    $dirty &= -3670017;
                }

                if (($default & 128) != 0) {
                    // padding's default is derived from textStyle, so this step must come after
                    // the textStyle default.
                    padding = ThemeLocals.resolveColor(textStyle, $composer);
                    $dirty &= -29360129;
                }

                if (($default & 256) != 0) {
                    // The replace group wraps TextMeasurers.remember, and it is only entered on
                    // this defaulted path.
                    $composer.startReplaceGroup(757124140);
                    textMeasurer = TextMeasurers.remember($composer);
                    $composer.endGroup(false);
                    $dirty &= -234881025;
                }
            }

            $composer.endDefaults();
            // ItemContent captures the resolved slots, lines, text measurer and $dirty;
            // FontLoader.composableLambda wraps it under a fixed key.
            final ComposableBlock wrappedModifier = FontLoader.composableLambda($composer, -1979205334, new ItemContent(lines, headline, modifier, overlineText, trailingText, textMeasurer, supportingText, $dirty, 0));
            final int shifted = $dirty >> 12;
            // The mask for Panels.render carries container's field unchanged and moves the
            // textStyle and padding fields down 12 bits into 896 and 7168. It also adds the
            // constant 12582912, and the last argument is the constant 114.
            Panels.render(container, null, textStyle, padding, 0f, 0f, wrappedModifier, $composer,
                    $dirty & 14 | 12582912 | shifted & 896 | shifted & 7168,
                    114);
        }

        final RestartScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter gets the original $changed and $default, not $dirty, so the next run
            // redoes its own comparisons and default filling.
            scopeUpdate.block = new DrawItemRestarter(container, headline, supportingText, overlineText, trailingText, lines, textStyle, padding, textMeasurer, modifier, $changed, $default);
        }


    }

    /**
     * Composable list host; the content lambda is remembered until one of its inputs changes.
     */
    public static void drawItems(int lines, BiTransformer headlines, ContentLambda modifier, BiTransformer supportingTexts, BiTransformer overlineTexts, TextMeasurer textMeasurer, BiTransformer trailingTexts, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-975511942);
        int $dirty = $changed;
        // No argument has a default here, so every field is either supplied by the caller or
        // filled by a comparison.
        if (($changed & 14) == 0) {
            $dirty |= ($composer2.changedInt(lines) ? 4 : 2);
        }

        if (($changed & 112) == 0) {
            $dirty |= ($composer2.changedInstance(headlines) ? 32 : 16);
        }

        if (($changed & 896) == 0) {
            $dirty |= ($composer2.changedInstance(modifier) ? 256 : 128);
        }

        if (($changed & 7168) == 0) {
            $dirty |= ($composer2.changedInstance(supportingTexts) ? 2048 : 1024);
        }

        if (($changed & 57344) == 0) {
            $dirty |= ($composer2.changedInstance(overlineTexts) ? 16384 : 8192);
        }

        if (($changed & 458752) == 0) {
            $dirty |= ($composer2.changed(textMeasurer) ? 131072 : 65536);
        }

        if (($changed & 3670016) == 0) {
            $dirty |= ($composer2.changedInstance(trailingTexts) ? 1048576 : 524288);
        }

        // This uses the same skip rule as drawItem, over seven fields, with mask 2995931 and
        // target 599186.
        if (($dirty & 2995931) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // lines is boxed in an IntValue so that it can serve as a key with the others.
            Object[] keys = {headlines, supportingTexts, textMeasurer, overlineTexts, new IntValue(lines), trailingTexts, modifier};
            $composer2.startReplaceGroup(-568225417);
            boolean invalid = false;
            for (int i = 0; i < 7; i++) {
                // Using |= runs changed() on all seven keys on every pass; || would stop at the
                // first change and leave the later keys uncompared.
                invalid |= $composer2.changed(keys[i]);
            }
            Object it = $composer2.rememberedValue();
            // A new ItemContent is built when any key changed or when nothing has been remembered
            // yet (Sentinels.EMPTY).
            if (invalid || it == Sentinels.EMPTY) {
                ItemContent content = new ItemContent(headlines, supportingTexts, overlineTexts, lines, textMeasurer, trailingTexts, $dirty, modifier);
                $composer2.updateRememberedValue(content);
                it = content;
            }

            $composer2.endGroup(false);
            FontLoader.hostContent(null, (BiTransformer) it, $composer2, 0, 1);
        }

        final RestartScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is an ItemContent holding the original $changed and the constant
            // 2.
            scopeUpdate.block = new ItemContent(lines, headlines, modifier, supportingTexts, overlineTexts, textMeasurer, trailingTexts, $changed, 2);
        }


    }


}
