package zallarex;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Klasa JFrameMy, czyli główne okno programu łączące planszę wzorca z planszą odtwarzania.
 * 
 * Lewy klik na lewej planszy ustawia lewy górny róg zaznaczenia, prawy klik prawy dolny róg. Przyciski zmieniają
 * obrazek oraz wykonują zadaną liczbę kroków sieci na zaznaczonym obszarze.
 */
public class JFrameMy extends JFrame
{
	private static final long serialVersionUID = 1L;
	JPanelMyPattern panelPattern = new JPanelMyPattern();
	JLabel error = new JLabel();
	JTextField stepsTF = new JTextField("10000");
	JPanelMyRecreate panelRecreate = new JPanelMyRecreate(panelPattern, error, stepsTF);
	JButton changeB = new JButton("Zmień obrazek");
	JButton recreateB = new JButton("Odtwórz");
	public JFrameMy()
	{
		super("Sieć Hopfielda");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Without a layout manager both panels stay exactly 200x240 px and do not move when the label grows.
		setLayout(null);
		panelPattern.setBounds(10, 10, 200, 240);
		panelRecreate.setBounds(220, 10, 200, 240);
		changeB.setBounds(10, 260, 200, 25);
		recreateB.setBounds(220, 260, 200, 25);
		JLabel stepsL = new JLabel("Kroki:");
		stepsL.setBounds(10, 295, 50, 20);
		stepsTF.setBounds(60, 295, 150, 20);
		JLabel errorL = new JLabel("Błędy:");
		errorL.setBounds(220, 295, 50, 20);
		error.setBounds(270, 295, 150, 20);
		add(panelPattern);
		add(panelRecreate);
		add(changeB);
		add(recreateB);
		add(stepsL);
		add(stepsTF);
		add(errorL);
		add(error);
		getContentPane().setPreferredSize(new Dimension(430, 325));
		pack();
		setResizable(false);
		panelPattern.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				if(SwingUtilities.isLeftMouseButton(e))
					panelPattern.SetLeftUpperCorner(e.getX(), e.getY());
				else if(SwingUtilities.isRightMouseButton(e))
					panelPattern.SetRightBottomCorner(e.getX(), e.getY());
				panelRecreate.repaint();
			}
		});
		changeB.addActionListener(e ->
		{
			panelPattern.ChangePicture();
			panelPattern.repaint();
			panelRecreate.repaint();
		});
		recreateB.addActionListener(e ->
		{
			try
			{
				panelRecreate.Recreate();
			}
			catch(NumberFormatException ex)
			{
				JOptionPane.showMessageDialog(this, "Liczba kroków musi być liczbą całkowitą.", "Błąd", JOptionPane.ERROR_MESSAGE);
			}
		});
	}
	public static void main(String[] args)
	{
		EventQueue.invokeLater(() -> new JFrameMy().setVisible(true));
	}
}
