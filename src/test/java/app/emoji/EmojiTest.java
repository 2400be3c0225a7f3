/*
 * Tests emoji metadata lookup, the codepoint trie, match state skipping and reset, span measuring
 * and drawing, span insertion, and which loader a config picks, all against one in-memory table
 * built by table. The three EmojiMetadata objects read that table by index: m0 has one codepoint,
 * m1 and m2 have three sharing their first two, and only m1 has the style flag set. Tests that
 * need a trie build it from these entries and walk its children by codepoint.
 */
package app.emoji;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

import app.font.FontData;
import app.options.LoaderConfig;
import app.provider.ContextLoader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    /** A metadata list (slot 6) of entries {id, style flag, width, height, codepoints...}. */
    static ByteBuffer table(int[]... emojis) {
        // Written little-endian: a header, then at 24 one relative offset per entry, then for each
        // entry its slot array followed by its table aligned up to 4 bytes. Worked for the first
        // entry: slots start at 24 + 4 * 3 = 36, so its table lands at (36 + 21) & ~3 = 56.
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 12).putShort(4, (short) 8).putShort(6, (short) 8).putShort(10, (short) 4);
        b.putInt(12, 8).putInt(16, 4).putInt(20, emojis.length);
        int c = 24 + 4 * emojis.length;
        for (int i = 0; i < emojis.length; i++) {
            int[] e = emojis[i];
            int vtable = c;
            // The last slot is set only when the entry has codepoints, so an entry of four values
            // gets no codepoint vector.
            short[] slots = {18, 20, 4, 12, 0, 0, 8, 10, (short) (e.length > 4 ? 16 : 0)};
            for (int s = 0; s < slots.length; s++) {
                b.putShort(vtable + 2 * s, slots[s]);
            }
            int t = (vtable + 18 + 3) & ~3;
            b.putInt(24 + 4 * i, t - (24 + 4 * i));
            b.putInt(t, t - vtable).putInt(t + 4, e[0]).putShort(t + 8, (short) e[2]).putShort(t + 10, (short) e[3]);
            b.put(t + 12, (byte) e[1]).putInt(t + 16, 4).putInt(t + 20, e.length - 4);
            for (int k = 4; k < e.length; k++) {
                b.putInt(t + 24 + 4 * (k - 4), e[k]);
            }
            c = t + 24 + 4 * e.length;
        }
        return b;
    }

    final FontData data = new FontData(Typeface.MONOSPACE, table(
            new int[]{0x1F600, 0, 80, 100, 0x1F600},
            new int[]{0xF0001, 1, 60, 100, 0x1F468, 0x200D, 0x1F469},
            new int[]{0xF0002, 0, 60, 100, 0x1F468, 0x200D, 0x1F466}));
    final EmojiMetadata m0 = new EmojiMetadata(data, 0);
    final EmojiMetadata m1 = new EmojiMetadata(data, 1);
    final EmojiMetadata m2 = new EmojiMetadata(data, 2);

    @Test
    public void metadataReadsItsEntry() {
        assertEquals(3, m1.getCodepointCount());
        assertEquals(0x200D, m1.getCodepoint(1));
        // toString ends with the id and the codepoints in lower-case hex, each codepoint followed
        // by a space.
        assertTrue(m1.toString().endsWith(", id:f0001, codepoints:1f468 200d 1f469 "));
        EmojiMetadata bare = new EmojiMetadata(new FontData(null, table(new int[]{0x41, 0, 1, 1})), 0);
        // An entry without a codepoint vector reports 0 codepoints and reads 0 at index 0 instead
        // of failing.
        assertEquals(0, bare.getCodepointCount());
        assertEquals(0, bare.getCodepoint(0));
    }

    @Test
    public void trieSharesPrefixes() {
        EmojiTrieNode root = new EmojiTrieNode(1);
        // The last two arguments are the first and last codepoint indexes, inclusive: 0 to 2
        // covers all three of m1's codepoints, and 0 to 0 covers m0's one.
        root.addCodepoints(m1, 0, 2);
        root.addCodepoints(m2, 0, 2);
        assertEquals(1, root.children.size());
        EmojiTrieNode zwj = root.children.get(0x1F468).children.get(0x200D);
        // The node shared after the first two codepoints has no metadata; only the last node of
        // each sequence carries its entry.
        assertNull(zwj.metadata);
        assertEquals(2, zwj.children.size());
        assertSame(m1, zwj.children.get(0x1F469).metadata);
        assertSame(m2, zwj.children.get(0x1F466).metadata);
    }

    @Test
    public void matchStateSkipRulesAndReset() {
        EmojiTrieNode root = new EmojiTrieNode(1);
        root.addCodepoints(m0, 0, 0);
        root.addCodepoints(m1, 0, 2);
        EmojiTrieNode n0 = root.children.get(0x1F600);
        EmojiTrieNode n1 = root.children.get(0x1F468).children.get(0x200D).children.get(0x1F469);
        EmojiMatchState s = new EmojiMatchState(root, false, null);
        s.currentNode = n0;
        // With the flag false, an unstyled entry's node is kept unless the last codepoint was
        // 0xFE0F, while m1's styled node is skipped even with last codepoint 0.
        assertFalse(s.shouldSkip());
        s.lastCodepoint = 0xFE0F;
        assertTrue(s.shouldSkip());
        s.currentNode = n1;
        s.lastCodepoint = 0;
        assertTrue(s.shouldSkip()); // style flag set
        // With the flag true, the int array decides: one containing 0x1F600 keeps n0, while one
        // without it, or a null array, skips n0.
        assertFalse(skip(new EmojiMatchState(root, true, new int[]{0x1F468, 0x1F600}), n0));
        assertTrue(skip(new EmojiMatchState(root, true, new int[]{0x1F468}), n0));
        assertTrue(skip(new EmojiMatchState(root, true, null), n0));

        s.state = 2;
        s.skipCount = 3;
        s.matchNode = n0;
        // reset goes back to state 1 at the root with no skipped codepoints but leaves matchNode
        // as it was.
        s.reset();
        assertEquals(1, s.state);
        assertSame(root, s.currentNode);
        assertEquals(0, s.skipCount);
        assertSame(n0, s.matchNode);
    }

    private static boolean skip(EmojiMatchState state, EmojiTrieNode node) {
        state.currentNode = node;
        return state.shouldSkip();
    }

    static class MetricsPaint extends TextPaint {
        @Override
        public int getFontMetricsInt(Paint.FontMetricsInt fm) {
            fm.top = -45;
            fm.ascent = -40;
            fm.descent = 10;
            fm.bottom = 12;
            return 50;
        }
    }

    static class RecordingCanvas extends Canvas {
        String rect;
        String text;
        Typeface textTypeface;

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rect = left + "," + top + "," + right + "," + bottom + " " + paint.getColor() + " " + paint.getStyle();
        }

        @Override
        public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
            text = new String(chars, index, count) + "@" + x + "," + y;
            textTypeface = paint.getTypeface();
        }
    }

    @Test
    public void spanMeasuresAndDraws() {
        EmojiSpan span = new EmojiSpan(m0);
        MetricsPaint paint = new MetricsPaint();
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // MetricsPaint gives a 50 px line against the entry's height of 100, so scale is 0.5 and
        // m0's width 80 measures 40; m1's width 60 measures 30. The top and bottom left in fm
        // equal the paint's own.
        assertEquals(40, span.getSize(paint, "x", 0, 1, fm));
        assertEquals(0.5f, span.scale, 0f);
        assertEquals(-45, fm.top);
        assertEquals(12, fm.bottom);
        assertEquals(30, new EmojiSpan(m1).getSize(paint, "x", 0, 1, null));

        EmojiManager.init(new DefaultEmojiConfig(RuntimeEnvironment.getApplication()));
        paint.bgColor = Color.YELLOW;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        RecordingCanvas canvas = new RecordingCanvas();
        // The background spans x 5 to 5 + 40 and y 0 to 40, filled with bgColor; the glyph goes at
        // x 5, baseline 30, in the FontData's typeface, while the caller's paint keeps its colour
        // and typeface.
        span.draw(canvas, "x", 0, 1, 5f, 0, 30, 40, paint);
        assertEquals("5.0,0.0,45.0,40.0 " + Color.YELLOW + " FILL", canvas.rect);
        assertEquals(Color.RED, paint.getColor()); // restored
        assertEquals(new String(Character.toChars(0x1F600)) + "@5.0,30.0", canvas.text);
        assertSame(Typeface.MONOSPACE, canvas.textTypeface);
        assertNotSame(Typeface.MONOSPACE, paint.getTypeface());
    }

    @Test
    public void sinkAddsSpans() {
        SpannableSpanSink sink = new SpannableSpanSink(null, DefaultEmojiConfig.SHARED_LOCK);
        // A plain String is wrapped as a SpannableString in a SpannableWrapper, with the span over
        // its surrogate pair at 2 to 4.
        assertTrue(sink.addSpan("ab\uD83D\uDE00", 2, 4, m0));
        SpannableWrapper wrapper = (SpannableWrapper) sink.getSpannable();
        assertTrue(wrapper.text instanceof SpannableString);
        EmojiSpan[] spans = wrapper.text.getSpans(0, 4, EmojiSpan.class);
        assertSame(m0, spans[0].emojiMetadata);
        assertEquals(2, wrapper.text.getSpanStart(spans[0]));

        SpannableStringBuilder builder = new SpannableStringBuilder("\uD83D\uDE00");
        sink = new SpannableSpanSink(null, DefaultEmojiConfig.SHARED_LOCK);
        sink.addSpan(builder, 0, 2, m0);
        assertSame(builder, ((SpannableWrapper) sink.getSpannable()).text);

        // With a cached offset of 4 on m1, addSpan still returns true but creates no spannable.
        m1.cachedOffset = 4;
        sink = new SpannableSpanSink(null, DefaultEmojiConfig.SHARED_LOCK);
        assertTrue(sink.addSpan("x", 0, 1, m1));
        assertNull(sink.getSpannable());

        assertFalse(new PrecomputedTextChecker().isPrecomputedText(builder));
        PrecomputedText.Params params = new PrecomputedText.Params.Builder(new TextPaint()).build();
        assertTrue(new PrecomputedTextChecker().isPrecomputedText(PrecomputedText.create("a", params)));
    }

    @Test
    public void configurationsPickTheirLoader() {
        DefaultEmojiConfig plain = new DefaultEmojiConfig(RuntimeEnvironment.getApplication());
        assertEquals(1, plain.weight);
        assertEquals(1, ((ContextLoader) plain.loader).mode);
        LoaderConfig options = new LoaderConfig();
        DefaultEmojiConfig requested = new DefaultEmojiConfig(RuntimeEnvironment.getApplication(), options);
        assertEquals(0, requested.weight);
        assertSame(options, ((RequestLoader) requested.loader).config);
    }
}
