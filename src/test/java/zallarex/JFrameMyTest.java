/*
 * Tests build a JFrameMy on the event thread before each case and dispose it afterwards, then
 * drive it through synthetic mouse presses and button clicks. They check three things: the picture
 * toggle, the corner rules for area selection, and that reconstruction lowers the error count and
 * resumes from its last state.
 */
package zallarex;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Testy zadań okna JFrameMy, zbudowanego tak jak w metodzie main (uruchamiane pod xvfb-run).
 */
public class JFrameMyTest
{
	private JFrameMy frame;
	@Before
	public void Open() throws Exception
	{
		Run(() ->
		{
			frame=new JFrameMy();
			frame.setVisible(true);
		});
	}
	@After
	public void Close() throws Exception
	{
		Run(() -> frame.dispose());
	}
	private void Run(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}
	private void Click(int button, int mask, int x, int y) throws Exception
	{
		// dispatchEvent hands the press straight to the panel's listeners, so the frame's
		// mousePressed handler picks a corner setter by button.
		Run(() -> frame.panelPattern.dispatchEvent(new MouseEvent(frame.panelPattern, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), mask, x, y, 1, false, button)));
	}
	private int Errors()
	{
		return Integer.parseInt(frame.error.getText());
	}
	@Test
	public void StartShowsLenaAndButtonTogglesPicture() throws Exception
	{
		assertArrayEquals(new Lena().p, frame.panelPattern.GetArea());
		Run(() -> frame.changeB.doClick());
		assertArrayEquals(new Abstrakcja().p, frame.panelPattern.GetArea());
		Run(() -> frame.changeB.doClick());
		assertArrayEquals(new Lena().p, frame.panelPattern.GetArea());
	}
	@Test
	public void MouseSelectsAreaAndCrossingCornerIsIgnored() throws Exception
	{
		Click(MouseEvent.BUTTON1, InputEvent.BUTTON1_DOWN_MASK, 41, 40);
		Click(MouseEvent.BUTTON3, InputEvent.BUTTON3_DOWN_MASK, 159, 120);
		// Panel pixels map two per cell, so (41,40) is column 20, row 20 and (159,120) is column
		// 79, row 60. This left click past the bottom-right corner must change nothing, and cells
		// outside the area read as white (1).
		Click(MouseEvent.BUTTON1, InputEvent.BUTTON1_DOWN_MASK, 170, 130);
		byte[][] lena=new Lena().p, area=frame.panelPattern.GetArea();
		for(int i=0; i<120; i++)
			for(int j=0; j<100; j++)
				assertEquals(i>=20 && i<=60 && j>=20 && j<=79 ? lena[i][j] : 1, area[i][j]);
	}
	@Test
	public void RecreateLowersErrorsAndContinuesFromLastState() throws Exception
	{
		// Only the bottom-right corner is set, at column 99, row 59 on the same two-pixel scale.
		Click(MouseEvent.BUTTON3, InputEvent.BUTTON3_DOWN_MASK, 199, 119);
		byte[][] lena=new Lena().p, area=frame.panelPattern.GetArea();
		int start=0;
		for(int i=0; i<120; i++)
			for(int j=0; j<100; j++)
				if(area[i][j]!=lena[i][j])
					start++;
		Run(() -> frame.recreateB.doClick());
		int after=Errors();
		assertTrue(after+" < "+start, after<start);
		// With zero steps the error count must stay the same, showing that the second run starts
		// from the previous result.
		Run(() -> frame.stepsTF.setText("0"));
		Run(() -> frame.recreateB.doClick());
		assertEquals(after, Errors());
	}
	@Test(expected=NumberFormatException.class)
	public void RecreateThrowsOnStepsThatAreNotAnInteger() throws Exception
	{
		// Calling Recreate directly skips the button listener, which would catch the exception and
		// show a dialog.
		frame.stepsTF.setText("dużo");
		frame.panelRecreate.Recreate();
	}
}
