/*
 * Bundles many unrelated one-argument callbacks behind the single entry point B. The kind field,
 * fixed at construction, decides which body runs and which types the three captured objects
 * receiver, state and holder are cast to. Kinds 0 to 2 go through createEffect, which registers a
 * disposable effect and returns its handle, and kinds 4 to 8 go through placeLayout, which places
 * a measured child. The remaining kinds run inline in B: scroll cancellation, scroll to an index,
 * text field value updates, selection drawing, keyboard command handling with undo and redo,
 * attaching a view to a compose host, interstitial ad pacing, WebView creation and a saved
 * time-bar toggle. A kind must be paired with captured objects of the types its branch casts to,
 * or B fails with ClassCastException when it runs.
 */
package app.ui;

import a0.b2_2;
import a0.g0_2;
import a0.m1_2;
import a0.x0_2;
import a0.y0_2;
import a0.y1_2;
import a0.z1_2;

import a3.b1_2;
import a3.c2_2;
import a3.d2_2;
import a3.f2_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.s_2;

import b0.d0;

import com.google.android.gms.internal.ads.g41;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.vj;

import g0.g2_2;
import g0.q0_2;

import j1.r0_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import k.y_2;

import k7.r_2;

import kotlinx.coroutines.internal.x_2;

import l1.g1_2;

import p0.q_2;

import q1.i_2;
import q1.k_2;
import q1.l_2;
import q1.z_2;

import app.ui.state.z0_2;

import r1.t_2;

import s.a1_2;

import t.m_2;

import t7.u0_2;
import t7.w_2;

import u.c1_2;
import u.d1_2;
import u.t0_2;

import w.a0_2;
import w.f0_2;
import w.n_2;

import w0.p_2;

import w1.h0_2;
import w1.p0_2;
import w1.u_2;

import w4.j0_2;

import y5.s0_2;

// Several single-argument lambdas merged into one class; kind selects the body.
public final class SwitchLambda extends k7.g_2 implements j7.c_2 {
    /**
     * Chosen once by the constructor and read by B, createEffect and placeLayout. B has its own
     * branches for values 0 to 18, and any other value falls to B's default branch, the time-bar
     * toggle.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, for example a scroll state in kind 3, an
     * item count source in kind 9, a callback in kind 10 and SharedPreferences in the default
     * branch.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per kind. In the keyboard command branch it is the text input
     * object that receives commit commands and holds the undo history.
     */
    public final Object state;
    /**
     * Third captured value, cast per kind. Several branches write through it, for example the text
     * state in kind 10 and the flag cleared in command cases 43 and 44.
     */
    public final Object holder;

    /**
     * The arguments are ordered receiver, state, holder and then kind, so callers pass the
     * selector last even though kind is the first field set.
     */
    public SwitchLambda(Object receiver, Object state, Object holder, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Dispatches on kind, casts the argument to the type that branch expects, and returns the
     * shared unit object for most kinds. Kind 9 returns Boolean.TRUE and kind 18 returns the new
     * WebView.
     */
    @Override
    public final Object B(Object any) {
        // The single unit instance returned by every branch that produces no real value.
        z6.h_2 unit = z6.h_2.a;
        // Scratch variable shared by cases 13, 15 and 17. Each of those branches assigns it before
        // reading it, so its value never carries from one call to the next.
        Object found = null;
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 2 return the disposable handle built by createEffect, which switches
                // on kind again to choose the body.
                return this.createEffect((q0_2) any);
            }
            case 1: {
                return this.createEffect((q0_2) any);
            }
            case 2: {
                return this.createEffect((q0_2) any);
            }
            case 3: {
                float delta = ((Number) any).floatValue();
                // The receiver's u flag chooses the direction the scroll state is driven in.
                float sign = ((s.e_2) this.receiver).u ? 1.0f : -1.0f;
                // Multiplying by sign again puts the consumed amount back in the caller's
                // direction, so its size can be compared with delta's. For example, delta 10 with
                // sign -1 calls a(-10); a result of -7 gives consumed 7, which is below 10 and
                // cancels, and so does consumed -7 for delta -10.
                float consumed = ((a1_2) this.state).a(sign * delta) * sign;
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    // The exception has an explicitly null cause and is handed to the holder
                    // instead of being thrown, so B still returns normally after cancelling.
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    ((u0_2) this.holder).a(cancellation);
                }

                return unit;
            }
            case 4: {
                // Kinds 4 to 8 place a child through placeLayout, which switches on kind again,
                // and then return unit.
                this.placeLayout((r0_2) any);
                return unit;
            }
            case 5: {
                this.placeLayout((r0_2) any);
                return unit;
            }
            case 6: {
                this.placeLayout((r0_2) any);
                return unit;
            }
            case 7: {
                this.placeLayout((r0_2) any);
                return unit;
            }
            case 8: {
                this.placeLayout((r0_2) any);
                return unit;
            }
            case 9: {
                int index = ((Number) any).intValue();
                // Valid indices are 0 up to e() exclusive. With e() returning 5, index 4 passes
                // and index 5 or -1 throws IllegalArgumentException before any scroll work is
                // started.
                boolean inBounds = index >= 0 && index < ((n_2) this.receiver).e();
                n_2 items = (n_2) this.receiver;
                if (!inBounds) {
                    String message = "Can't scroll to index " + index + ", it is out of bounds [0, " + items.e() + ")";
                    throw new IllegalArgumentException(message.toString());
                }

                // Hands g41.u the state object and a new f0_2 that carries the holder and the
                // checked index. The remaining arguments, null, 0 and 3, are passed as they stand.
                g41.u((w_2) this.state, null, 0, new f0_2((a0_2) this.holder, index, null), 3);
                // TRUE is returned whenever the bounds check passes. Out-of-range indices leave
                // through the exception instead.
                return Boolean.TRUE;
            }
            case 10: {
                h0_2 newValue = (h0_2) any;
                g41.i(newValue, "newTextFieldValueState");
                ((g2_2) (q_2) this.state).b(newValue);
                g2_2 textState = (g2_2) (q_2) this.holder;
                String oldText = (String) textState.getValue();
                q1.e_2 annotated = newValue.a;
                // The comparison uses the text stored before the update, so it must be read before
                // textState.b overwrites it.
                boolean changed = !g41.b(oldText, annotated.r);
                String newText = annotated.r;
                textState.b(newText);
                // The callback fires only when the text differs. For example, old text "ab" with a
                // new value whose text is "ab" but whose selection moved leaves the callback
                // uncalled, while "ab" to "abc" calls it with "abc".
                if (changed) {
                    ((j7.c_2) this.receiver).B(newText);
                }

                return unit;
            }
            case 11: {
                y0.f_2 drawScope = (y0.f_2) any;
                g41.i(drawScope, "$this$drawBehind");
                y1_2 fieldState = (y1_2) this.receiver;
                z1_2 layoutState = fieldState.c();
                // Without a layout state nothing is drawn at all, not even the text pass through
                // g41.y below.
                if (layoutState != null) {
                    h0_2 value = (h0_2) this.state;
                    u_2 offsetMapping = (u_2) this.holder;
                    p_2 canvas = drawScope.v().a();
                    g41.i(canvas, "canvas");
                    g41.i(value, "value");
                    g41.i(offsetMapping, "offsetMapping");
                    z_2 textLayout = layoutState.a;
                    g41.i(textLayout, "textLayoutResult");
                    w0.e_2 selectionPaint = fieldState.t;
                    g41.i(selectionPaint, "selectionPaint");
                    long selection = value.b;
                    // A collapsed selection paints no highlight, but the text is still drawn
                    // below.
                    if (!q1.a0_2.b(selection)) {
                        // Selection ends are mapped through the offset mapping before use, so the
                        // drawn range follows the laid-out text rather than the raw value.
                        int start = offsetMapping.e(q1.a0_2.f(selection));
                        int end = offsetMapping.e(q1.a0_2.e(selection));
                        if (start != end) {
                            i_2 paragraphs = textLayout.b;
                            paragraphs.getClass();
                            boolean ordered = start >= 0 && start <= end;
                            k_2 intrinsics = paragraphs.a;
                            // Both ends must lie within 0 and the text length, with start not
                            // after end. For example, start 3 and end 10 on 8 characters throws
                            // IllegalArgumentException.
                            if (!(ordered && end <= intrinsics.a.r.length())) {
                                String message = x0_2.x("Start(", start, ") or End(", end, ") is out of range [0..")
                                        .append(intrinsics.a.r.length()).append("), or start > end!").toString();
                                throw new IllegalArgumentException(message.toString());
                            }

                            w0.g_2 selectionPath;
                            if (start != end) {
                                ArrayList paragraphInfos = paragraphs.h;
                                // The loop starts at the paragraph index that y5.w_2.w returns for
                                // start, so paragraphs before it are not visited.
                                int infoIndex = y5.w_2.w(start, paragraphInfos);
                                selectionPath = androidx.compose.ui.graphics.a_2.h();
                                int size = paragraphInfos.size();
                                for (; infoIndex < size; infoIndex++) {
                                    l_2 info = (l_2) paragraphInfos.get(infoIndex);
                                    int startIndex = info.b;
                                    // Paragraphs that begin at or after the selection end cannot
                                    // contain selected text, so the walk stops at the first such
                                    // paragraph.
                                    if (startIndex >= end) {
                                        break;
                                    }

                                    // Paragraphs whose b and c fields are equal are skipped
                                    // without building a path.
                                    if (startIndex != info.c) {
                                        // The global ends are converted to offsets local to this
                                        // paragraph through info.b, then range-checked against the
                                        // paragraph's own characters, which throws AssertionError
                                        // if they fall outside.
                                        int localStart = info.b(start);
                                        int localEnd = info.b(end);
                                        q1.a_2 paragraph = info.a;
                                        paragraph.getClass();
                                        boolean inRange = localStart >= 0 && localStart <= localEnd;
                                        CharSequence chars = paragraph.e;
                                        if (!inRange || localEnd > chars.length()) {
                                            throw new AssertionError(x0_2.x("Start(", localStart, ") or End(", localEnd,
                                                    ") is out of Range(0..").append(chars.length())
                                                    .append("), or start > end!").toString());
                                        }

                                        Path path = new Path();
                                        t_2 textLayoutImpl = paragraph.d;
                                        textLayoutImpl.getClass();
                                        // The platform fills path with the selection outline for
                                        // the local range, and a non-empty path is shifted down by
                                        // the layout's top padding f.
                                        textLayoutImpl.d_2.getSelectionPath(localStart, localEnd, path);
                                        int topPadding = textLayoutImpl.f;
                                        if (topPadding != 0 && !path.isEmpty()) {
                                            path.offset(0.0f, topPadding);
                                        }

                                        w0.g_2 paragraphPath = new w0.g_2(path);
                                        // The packed offset has x 0 and y info.f, so the
                                        // translation moves this paragraph's path down to the
                                        // paragraph's vertical position within the whole text.
                                        long offset = r5.a_2.f(0.0f, info.f);
                                        Matrix matrix = paragraphPath.d;
                                        matrix.reset();
                                        matrix.setTranslate(v0.c_2.c(offset), v0.c_2.d(offset));
                                        paragraphPath.a.transform(matrix);
                                        // Each paragraph's translated path is merged into the
                                        // combined selectionPath through u.a_2.a.
                                        u.a_2.a(selectionPath, paragraphPath);
                                    }
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.a_2.h();
                            }

                            // The selection is painted onto the canvas before g41.y is handed the
                            // same canvas, so anything that call draws lands on top of the
                            // highlight.
                            canvas.o(selectionPath, selectionPaint);
                        }
                    }

                    g41.y(canvas, textLayout);
                }

                return unit;
            }
            case 12: {
                List commands = (List) any;
                g41.i(commands, "it");
                // Forwards the command list together with all three captured values. The holder
                // contributes only its r field, cast to p0_2.
                s6.e_2.g(commands, (w1.i_2) this.receiver, (j7.c_2) this.state, (p0_2) ((r_2) this.holder).r);
                return unit;
            }
            case 13: {
                b0.u_2 prepared = (b0.u_2) any;
                g41.i(prepared, "$this$commandExecutionContext");
                // The receiver's enum ordinal chooses the command. Cases returning unit finish
                // immediately, while cases ending in break fall through to the selection update
                // after the switch.
                int ordinal = ((g0_2) this.receiver).ordinal();
                q1.e_2 text = prepared.g;
                z1_2 layoutState = prepared.i;
                z_2 layoutResult = prepared.c;
                d0 selectionState = prepared.e;
                List commands;
                switch (ordinal) {
                    case 0: {
                        z0_2 moveAction = z0_2.E;
                        // Clears selectionState.a before moving. Empty text changes nothing else.
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            // A collapsed selection is handed to the action held in z0_2.E.
                            // Otherwise the selection collapses onto one of its two ends.
                            if (q1.a0_2.b(prepared.f)) {
                                moveAction.B(prepared);
                                return unit;
                            }

                            // When prepared.f() is true the cursor lands on the q1.a0_2.f end of
                            // the current range, otherwise on the q1.a0_2.e end. Case 1 makes the
                            // opposite choice.
                            boolean ltr = prepared.f();
                            long current = prepared.f;
                            int target;
                            if (ltr) {
                                target = q1.a0_2.f(current);
                            } else {
                                target = q1.a0_2.e(current);
                            }

                            // Passing the same value twice leaves a collapsed selection at target.
                            prepared.x(target, target);
                        }

                        return unit;
                    }
                    case 1: {
                        // Mirror of case 0, using the action in z0_2.F and the opposite end for
                        // each value of prepared.f().
                        z0_2 moveAction = z0_2.F;
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            if (q1.a0_2.b(prepared.f)) {
                                moveAction.B(prepared);
                                return unit;
                            }

                            boolean ltr = prepared.f();
                            long current = prepared.f;
                            int target;
                            if (ltr) {
                                target = q1.a0_2.e(current);
                            } else {
                                target = q1.a0_2.f(current);
                            }

                            prepared.x(target, target);
                        }

                        return unit;
                    }
                    case 2:
                        // Cases 2 to 9 delegate to one method on the prepared context each and
                        // skip the selection update at the end.
                        prepared.r();
                        return unit;
                    case 3:
                        prepared.j();
                        return unit;
                    case 4:
                        prepared.l();
                        return unit;
                    case 5:
                        prepared.o();
                        return unit;
                    case 6:
                        prepared.w();
                        return unit;
                    case 7:
                        prepared.t();
                        return unit;
                    case 8:
                        prepared.u();
                        return unit;
                    case 9:
                        prepared.v();
                        return unit;
                    case 10:
                        // Cases 10 to 13 need non-empty text and a layout. The second argument, -1
                        // or 1, is the direction given to g or h. When either is missing the
                        // cursor stays where it is.
                        if (text.r.length() > 0 && layoutResult != null) {
                            int target = prepared.g(layoutResult, -1);
                            prepared.x(target, target);
                        }

                        return unit;
                    case 11:
                        if (text.r.length() > 0 && layoutResult != null) {
                            int target = prepared.g(layoutResult, 1);
                            prepared.x(target, target);
                        }

                        return unit;
                    case 12:
                        if (text.r.length() > 0 && layoutState != null) {
                            int target = prepared.h(layoutState, -1);
                            prepared.x(target, target);
                        }

                        return unit;
                    case 13:
                        if (text.r.length() > 0 && layoutState != null) {
                            int target = prepared.h(layoutState, 1);
                            prepared.x(target, target);
                        }

                        return unit;
                    case 14:
                        // Clears selectionState.a and puts a collapsed cursor at offset 0 when
                        // there is text.
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            prepared.x(0, 0);
                        }

                        return unit;
                    case 15:
                        prepared.s();
                        return unit;
                    case 16:
                        ((m1_2) this.state).b.d(false);
                        return unit;
                    case 17:
                        ((m1_2) this.state).b.l();
                        return unit;
                    case 18:
                        ((m1_2) this.state).b.f();
                        return unit;
                    case 19:
                        // Cases 19 to 24 ask prepared.a for a command list for a z0_2 action. Only
                        // a non-null list is passed to the input. A null list means nothing is
                        // sent.
                        commands = prepared.a(z0_2.G);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 20:
                        commands = prepared.a(z0_2.H);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 21:
                        commands = prepared.a(z0_2.I);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 22:
                        commands = prepared.a(z0_2.J);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 23:
                        commands = prepared.a(z0_2.K);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 24:
                        commands = prepared.a(z0_2.L);
                        if (commands != null) {
                            ((m1_2) this.state).a(commands);
                            return unit;
                        }

                        return unit;
                    case 25:
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            // Selects from 0 to the text length. For 5 characters the range
                            // becomes x(0, 5).
                            prepared.x(0, text.r.length());
                        }

                        return unit;
                    // Cases 26 to 41 move the cursor and then extend the selection below.
                    case 26:
                        // Cases 26 to 41 run the same moves as their counterparts above and then
                        // break to the selection update, which keeps the anchor while the cursor
                        // moves.
                        prepared.i();
                        break;
                    case 27:
                        prepared.q();
                        break;
                    case 28:
                        if (text.r.length() > 0 && layoutResult != null) {
                            int target = prepared.g(layoutResult, -1);
                            prepared.x(target, target);
                        }

                        break;
                    case 29:
                        if (text.r.length() > 0 && layoutResult != null) {
                            int target = prepared.g(layoutResult, 1);
                            prepared.x(target, target);
                        }

                        break;
                    case 30:
                        if (text.r.length() > 0 && layoutState != null) {
                            int target = prepared.h(layoutState, -1);
                            prepared.x(target, target);
                        }

                        break;
                    case 31:
                        if (text.r.length() > 0 && layoutState != null) {
                            int target = prepared.h(layoutState, 1);
                            prepared.x(target, target);
                        }

                        break;
                    case 32:
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            prepared.x(0, 0);
                        }

                        break;
                    case 33:
                        prepared.s();
                        break;
                    case 34:
                        prepared.j();
                        break;
                    case 35:
                        prepared.r();
                        break;
                    case 36:
                        prepared.l();
                        break;
                    case 37:
                        prepared.o();
                        break;
                    case 38:
                        prepared.w();
                        break;
                    case 39:
                        prepared.t();
                        break;
                    case 40:
                        prepared.u();
                        break;
                    case 41:
                        prepared.v();
                        break;
                    case 42:
                        // Collapses onto the position q1.a0_2.c reads from the current range and
                        // clears selectionState.a. Like the plain moves, it returns before the
                        // selection update.
                        selectionState.a = null;
                        if (text.r.length() > 0) {
                            int target = q1.a0_2.c(prepared.f);
                            prepared.x(target, target);
                        }

                        return unit;
                    case 43: {
                        m1_2 input = (m1_2) this.state;
                        if (!input.e) {
                            // When the input's e flag is false, a newline is committed as a
                            // one-command list. Otherwise nothing is inserted and the holder's r
                            // flag is set to false.
                            w1.c_2 commit = new w1.c_2("\n", 1);
                            input.a(g41.v(commit));
                            return unit;
                        }

                        ((k7.n_2) this.holder).r = false;
                        // Reached only when the input's e flag is set. Case 44 below follows the
                        // same pattern with a tab character.
                        return unit;
                    }
                    case 44: {
                        m1_2 input = (m1_2) this.state;
                        if (!input.e) {
                            w1.c_2 commit = new w1.c_2("\t", 1);
                            input.a(g41.v(commit));
                            return unit;
                        }

                        ((k7.n_2) this.holder).r = false;
                        return unit;
                    }
                    case 45: {
                        m1_2 input = (m1_2) this.state;
                        b2_2 history = input.h;
                        // The current text and selection are pushed into the history first, so the
                        // snapshot that undo pops next is the present state.
                        if (history != null) {
                            long current = prepared.f;
                            history.a(h0_2.a(prepared.h, text, current, 4));
                        }

                        b2_2 undoHistory = input.h;
                        if (undoHistory != null) {
                            // Undo treats b as the top of a linked stack whose s link points to
                            // the entry below and whose t holds the value. With stack v3 over v2,
                            // v3 moves onto the redo stack c, d shrinks by v3's text length and v2
                            // becomes the value to restore.
                            y_2 undoEntry = undoHistory.b;
                            if (undoEntry != null) {
                                y_2 previous = (y_2) undoEntry.s;
                                // An undo entry with no entry below it is left in place, so the
                                // oldest snapshot cannot be popped and nothing is restored.
                                if (previous != null) {
                                    undoHistory.b = previous;
                                    undoHistory.d -= ((h0_2) undoEntry.t).a.r.length();
                                    h0_2 undoneValue = (h0_2) undoEntry.t;
                                    y_2 redoStack = undoHistory.c;
                                    undoHistory.c = new y_2(redoStack, undoneValue);
                                    found = (h0_2) previous.t;
                                }
                            }

                            if (found != null) {
                                // The restored value is sent through the input's k callback, and
                                // only when a value was found.
                                input.k.B(found);
                                return unit;
                            }
                        }

                        return unit;
                    }
                    case 46: {
                        m1_2 input = (m1_2) this.state;
                        b2_2 history = input.h;
                        if (history != null) {
                            // Redo pops the top of c back onto b and grows d by that value's text
                            // length, reversing the bookkeeping of case 45 before the value is
                            // applied through k.
                            y_2 redoEntry = history.c;
                            if (redoEntry != null) {
                                history.c = (y_2) redoEntry.s;
                                h0_2 redoneValue = (h0_2) redoEntry.t;
                                y_2 undoStack = history.b;
                                history.b = new y_2(undoStack, redoneValue);
                                int size = history.d;
                                history.d = ((h0_2) redoEntry.t).a.r.length() + size;
                                found = (h0_2) redoEntry.t;
                            }

                            if (found != null) {
                                input.k.B(found);
                                return unit;
                            }
                        }

                        return unit;
                    }
                    default:
                        return unit;
                }

                // After a selection move in cases 26 to 41, the range is rebuilt from the value in
                // the high 32 bits of prepared.b as the first part and the cursor position read
                // from prepared.f as the second. Empty text leaves the range unchanged.
                if (text.r.length() > 0) {
                    int rangeConstant = q1.a0_2.c;
                    prepared.f = y0_2.j((int) (prepared.b >> 32), q1.a0_2.c(prepared.f));
                }

                return unit;
            }
            case 15: {
                g1_2 owner = (g1_2) any;
                g41.i(owner, "owner");
                AndroidComposeView view = null;
                if (owner instanceof AndroidComposeView) {
                    // Only a host of type AndroidComposeView gets the view attached. Other owners
                    // skip straight to the pending view check.
                    view = (AndroidComposeView) owner;
                    found = view;
                }

                if (found != null) {
                    d2.g_2 holderView = (d2.g_2) this.receiver;
                    l1.d0 layoutNode = (l1.d0) this.state;
                    g41.i(holderView, "view");
                    g41.i(layoutNode, "layoutNode");
                    // The holder-to-node and node-to-holder maps are both filled and the view is
                    // added to the handler, so lookups work in either direction.
                    view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holderView, layoutNode);
                    view.getAndroidViewsHandler$ui_release().addView(holderView);
                    view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, holderView);
                    Field accessField = a3.u0_2.a;
                    a3.d0.s(holderView, 1);
                    a3.u0_2.m(holderView, new s_2(layoutNode, view, view));
                }

                // A pending view stored in the holder's r field is installed on the receiver
                // whether or not attachment happened above.
                Object pendingView = ((r_2) this.holder).r;
                if (pendingView != null) {
                    ((d2.g_2) this.receiver).setView$ui_release((View) pendingView);
                }

                return unit;
            }
            case 16: {
                Throwable cause = (Throwable) any;
                j7.c_2 onUndelivered = (j7.c_2) this.receiver;
                d7.h_2 coroutineContext = (d7.h_2) this.holder;
                // Asks k7.f_2.v for an exception built from the receiver callback and the captured
                // element. A non-null result is reported against the captured context, and a null
                // result means nothing is reported.
                x_2 undeliveredException = k7.f_2.v(onUndelivered, this.state, null);
                if (undeliveredException != null) {
                    k7.f_2.V(coroutineContext, undeliveredException);
                }

                return unit;
            }
            case 17: {
                z7.a_2 camera = (z7.a_2) any;
                g41.i(camera, "camera");
                g2_2 flag = (g2_2) (q_2) this.receiver;
                // A set flag is cleared before the action or ad runs.
                if ((Boolean) flag.getValue()) {
                    flag.b(Boolean.FALSE);
                }

                s0_2 adState = y7.c_2.a;
                Context context = (Context) this.state;
                r.y_2 action = new r.y_2((q_2) this.holder, 13, camera);
                g41.i(context, "context");
                // y7.c_2.c is a static counter shared by every caller. Counts 0 to 3 are bumped
                // and the action runs at once, so four calls in a row run directly.
                int count = y7.c_2.c;
                // The ad is shown only every fifth time; otherwise the action runs directly.
                if (count < 4) {
                    y7.c_2.c = count + 1;
                    action.k();
                } else {
                    // On the call that finds the counter at 4, the counter resets to 0 and the
                    // action is not run here. It is handed to the callback object together with
                    // the context.
                    y7.c_2.c = 0;
                    // The activity lookup unwraps at most one ContextWrapper level. A context
                    // nested deeper yields no activity and no ad is shown.
                    if (context instanceof Activity) {
                        found = context;
                    } else if (context instanceof ContextWrapper) {
                        ContextWrapper wrapper = (ContextWrapper) context;
                        if (wrapper.getBaseContext() instanceof Activity) {
                            found = wrapper.getBaseContext();
                        }
                    }

                    Activity activity = (Activity) found;
                    z4.a_2 interstitial = y7.c_2.b;
                    // When no interstitial is loaded or no activity was found, the branch ends
                    // without showing an ad.
                    if (interstitial != null && activity != null) {
                        com.google.ads.mediation.d callback = new com.google.ads.mediation.d(context, action);
                        vj ad = (vj) interstitial;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }

                            // The callback is registered only when the ad's client c is present,
                            // but the ad is still shown below when it is absent.
                            j0_2 client = ad.c;
                            if (client != null) {
                                client.S2(new w4.s_2(callback));
                            }
                        } catch (RemoteException e) {
                            // A RemoteException from the registration is logged and does not stop
                            // the ad from being shown.
                            y4.d0.l("#007 Could not call remote method.", e);
                        }

                        // The shared interstitial field is read again before showing, and the show
                        // call is skipped if it is null at that point.
                        z4.a_2 current = y7.c_2.b;
                        if (current != null) {
                            current.b(activity);
                        }
                    }
                }

                return unit;
            }
            case 18: {
                Context context = (Context) any;
                g41.i(context, "it");
                // Overview mode with a wide viewport makes the page lay out at its own width and
                // scale down to fit the view.
                WebView webView = new WebView(context);
                Configuration configuration = (Configuration) this.receiver;
                String url = (String) this.state;
                q_2 loadState = (q_2) this.holder;
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // Pages load from the network rather than the cache.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Portrait gets full width, wrapped height and a minimum height of 300 pixels. Any
                // other orientation fills both dimensions.
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    webView.setMinimumHeight(300);
                } else {
                    webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }

                // The client receives the load state and the URL before loading starts, so it is
                // in place for the first page load.
                webView.setWebViewClient(new app.image.e_2(loadState, url));
                webView.loadUrl(url);
                // The new view is returned to the caller, which is responsible for placing it in a
                // hierarchy.
                return webView;
            }
            default: {
                ((Boolean) any).booleanValue();
                // The Boolean argument is only unboxed, and its value is ignored. The new setting
                // is the inverse of the current one, so each call flips it.
                q_2 showTimeBar = (q_2) this.holder;
                Boolean toggled = !r5.a_2.i(showTimeBar);
                ((g2_2) showTimeBar).b(toggled);
                SharedPreferences preferences = (SharedPreferences) this.receiver;
                g41.h(preferences, "preferences");
                // The new value is saved under "show_time_bar" with commit, which writes
                // synchronously before the window is changed.
                SharedPreferences.Editor editor = preferences.edit();
                g41.h(editor, "editor");
                editor.putBoolean("show_time_bar", r5.a_2.i(showTimeBar));
                editor.commit();
                Context context = (Context) this.state;
                g41.i(context, "context");
                // Walks base contexts until an Activity is found. A context that is not a
                // ContextWrapper ends the walk and leads to the exception below.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        Window window = ((Activity) context).getWindow();
                        g41.h(window, "Utils.findActivity(context).window");
                        boolean visible = r5.a_2.i(showTimeBar);
                        // API level 30 (R) and later use b1_2, and older levels use a3.a1_2. Both
                        // receive the window and true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            b1_2.a(window, true);
                        } else {
                            a3.a1_2.a(window, true);
                        }

                        View decorView = window.getDecorView();
                        int sdk = Build.VERSION.SDK_INT;
                        rk controller;
                        // The controller class is chosen by API level: f2_2 from 30, d2_2 from 26,
                        // c2_2 from 23 and a3.b2_2 below that.
                        if (sdk >= Build.VERSION_CODES.R) {
                            controller = new f2_2(window);
                        } else if (sdk >= Build.VERSION_CODES.O) {
                            controller = new d2_2(window, decorView);
                        } else if (sdk >= Build.VERSION_CODES.M) {
                            controller = new c2_2(window, decorView);
                        } else {
                            controller = new a3.b2_2(window, decorView);
                        }

                        // Showing calls F(1). Hiding calls x(1) and then E(), and both steps run
                        // on every hide.
                        if (visible) {
                            controller.F(1);
                        } else {
                            controller.x(1);
                            controller.E();
                        }

                        return unit;
                    }

                    context = ((ContextWrapper) context).getBaseContext();
                    g41.h(context, "ctx.baseContext");
                }

                // Reached only when the context chain contains no Activity, after the preference
                // has already been saved.
                throw new IllegalStateException("no activity");
            }
        }
    }

    /**
     * B routes kinds 0 to 2 here. Each branch builds a disposable effect for the given scope and
     * returns the handle whose disposal undoes it.
     */
    public final g0.p0_2 createEffect(q0_2 effectScope) {
        switch (this.kind) {
            case 0: {
                g41.i(effectScope, "$this$DisposableEffect");
                androidx.activity.s_2 dispatcher = (androidx.activity.s_2) this.receiver;
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) this.state;
                e_2 callback = (e_2) this.holder;
                // The callback is registered against the lifecycle owner, and the returned b_2
                // wraps the same callback object.
                dispatcher.a(lifecycleOwner, callback);
                return new b_2(0, callback);
            }
            case 1: {
                g41.i(effectScope, "$this$DisposableEffect");
                q_2 target = (q_2) this.receiver;
                Map map = (Map) this.state;
                m_2 source = (m_2) this.holder;
                // Kind 1 builds nothing on entry and returns an r.u_2 holding the target, map and
                // source.
                return new r.u_2(target, map, source, 0);
            }
            default: {
                g41.i(effectScope, "$this$DisposableEffect");
                // Only when r.y0_2.d reports true for the state is the current interaction object
                // given a b() call and then stored, possibly null, in the target.
                if (r.y0_2.d((q_2) this.state)) {
                    q_2 target = (q_2) this.holder;
                    w.s_2 interaction = (w.s_2) this.receiver;
                    if (interaction != null) {
                        interaction.b();
                    } else {
                        interaction = null;
                    }

                    ((g2_2) target).b(interaction);
                }

                q_2 target = (q_2) this.holder;
                // The returned handle holds the same target, whether or not the block above wrote
                // to it.
                return new r.u0_2(target, 0);
            }
        }
    }

    /**
     * B routes kinds 4 to 8 here. Each branch places one measured child inside the given placement
     * scope.
     */
    public final void placeLayout(r0_2 placementScope) {
        switch (this.kind) {
            case 4: {
                g41.i(placementScope, "$this$layout");
                t0_2 offsetNode = (t0_2) this.receiver;
                // Offsets x and y come from the node's Y and Z fields and are converted with the
                // density's E method. The a0 flag chooses r0_2.e, used when it is true, over
                // r0_2.b.
                boolean rtlAware = offsetNode.a0;
                float y = offsetNode.Z;
                float x = offsetNode.Y;
                if (rtlAware) {
                    j1.s0_2 placeable = (j1.s0_2) this.state;
                    c2.b_2 density = (j1.g0_2) this.holder;
                    r0_2.e(placementScope, placeable, density.E(x), density.E(y));
                } else {
                    j1.s0_2 placeable = (j1.s0_2) this.state;
                    c2.b_2 density = (j1.g0_2) this.holder;
                    r0_2.b(placeable, density.E(x), density.E(y), 0.0f);
                }

                return;
            }
            case 5: {
                g41.i(placementScope, "$this$layout");
                u.u0_2 offsetNode = (u.u0_2) this.receiver;
                // The node's Y function returns a packed offset for the measure scope, with x in
                // the high 32 bits and y read by c2.g_2.c. For example, x 3 sits in the high half.
                long offset = ((c2.g_2) offsetNode.Y.B((j1.g0_2) this.state)).a;
                // The Z flag chooses r0_2.f over r0_2.g. The g call passes a null fourth argument
                // and 12 as its last argument.
                if (offsetNode.Z) {
                    r0_2.f(placementScope, (j1.s0_2) this.holder, (int) (offset >> 32), c2.g_2.c(offset));
                } else {
                    r0_2.g(placementScope, (j1.s0_2) this.holder, (int) (offset >> 32), c2.g_2.c(offset), null, 12);
                }

                return;
            }
            case 6: {
                g41.i(placementScope, "$this$layout");
                u.x0_2 paddingNode = (u.x0_2) this.receiver;
                boolean rtlAware = paddingNode.c0;
                float y = paddingNode.Z;
                float x = paddingNode.Y;
                if (rtlAware) {
                    j1.s0_2 placeable = (j1.s0_2) this.state;
                    c2.b_2 density = (j1.g0_2) this.holder;
                    r0_2.e(placementScope, placeable, density.E(x), density.E(y));
                } else {
                    j1.s0_2 placeable = (j1.s0_2) this.state;
                    c2.b_2 density = (j1.g0_2) this.holder;
                    r0_2.b(placeable, density.E(x), density.E(y), 0.0f);
                }

                return;
            }
            case 7: {
                g41.i(placementScope, "$this$layout");
                j1.s0_2 placeable = (j1.s0_2) this.receiver;
                j1.g0_2 measureScope = (j1.g0_2) this.state;
                u.a1_2 paddingValuesNode = (u.a1_2) this.holder;
                // Padding values supply the horizontal offset for the current layout direction and
                // the top offset, each converted with E before placement.
                r0_2.b(placeable, measureScope.E(paddingValuesNode.Y.d(measureScope.getLayoutDirection())),
                        measureScope.E(paddingValuesNode.Y.c()), 0.0f);
                return;
            }
            default:
                // Kind 8 and any other kind reaching this method delegate placement to the
                // receiver, passing the state, a 0 argument and the layout direction.
                g41.i(placementScope, "$this$layout");
                ((d1_2) this.receiver).d(placementScope, (c1_2) this.state, 0, ((j1.g0_2) this.holder).getLayoutDirection());
                return;
        }
    }
}
