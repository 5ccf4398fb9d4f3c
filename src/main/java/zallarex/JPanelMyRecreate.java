package zallarex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**Klasa JPanelMyRecreate, wykonująca zasadnicze iteracje algorytmu
 * 
 * Przechowuje dwa zapamiętane obrazy oraz bieżący obszar pobrany z zaznaczenia w klasie JPanelMyPattern,
 * który jest odtwarzany przez sieć i rysowany na planszy. Liczba kroków pobierana jest z pola tekstowego,
 * a liczba komórek odbiegających od wybranego wzorca wyświetlana jest w etykiecie.
 */
public class JPanelMyRecreate extends JPanel
{
	private static final long serialVersionUID = 1L;
	/** Dwa zapamiętane obrazy oraz bieżący, przetwarzany obszar.
	 * 
	 */
	private byte[][] picture1=null, picture2=null, work=null;
	/** Numer obrazka, z którego pochodzi zaznaczenie: 0 - Lena, 1 - Abstrakcja.
	 */
	private byte whichPicture=0;
	/** Panel z zaznaczeniem, etykieta z liczbą błędów oraz pole z liczbą kroków.
	 */
	private JPanelMyPattern panelPattern = null;
	private JLabel error = null;
	private JTextField stepsTF = null;
	public JPanelMyRecreate(JPanelMyPattern panel, JLabel e, JTextField stepsField)
	{
		setOpaque(true);
		// Both patterns must be loaded, because every weight uses both of them.
		Lena();
		Abstrakcja();
		panelPattern=panel;
		stepsTF=stepsField;
		error=e;
	}
	/** Metoda wykonująca zadaną liczbę kroków sieci.
	 * 
	 * W każdym kroku losowana jest komórka, dla której liczona jest suma iloczynów wag (wyznaczonych z obu
	 * zapamiętanych obrazów) i wartości bieżącego obszaru. Gdy suma jest większa od zera, komórka przyjmuje
	 * wartość 1, gdy mniejsza - wartość -1. Na koniec liczone są komórki różniące się od wybranego wzorca.
	 */
	public void Recreate()
	{
		Random random= new Random();
		
		// The area is reloaded only after a new selection or picture. Otherwise iteration
		// continues from the current state of work.
		if(panelPattern.isChanged())
		{
			work=panelPattern.GetArea();
			whichPicture=panelPattern.GetPictureNumber();
		}
		// Changed cells are drawn straight onto the panel as they flip, without waiting for a
		// repaint.
		Graphics gDC= getGraphics();
		
		// Text that is not an integer makes Integer.parseInt throw NumberFormatException.
		int steps=Integer.parseInt(stepsTF.getText());
		for(int l=0; l<steps; l++)
		{
			// The modulo keeps the row within the 120 rows, and the next line keeps the column
			// within the 100 columns; taking abs after it keeps even Integer.MIN_VALUE in range.
			int w=Math.abs(random.nextInt()%120);//losowy wiersz
			int k=Math.abs(random.nextInt()%100);//losowa kolumna
			double suma=0;
			for(int i=0; i<120; i++)
				for(int j=0; j<100; j++)
				{
					// The weight sums the product of the two cells over both stored patterns. It
					// is positive where the patterns agree on the pair, and it includes the cell
					// itself.
					double waga=picture1[w][k]*picture1[i][j] + picture2[w][k]*picture2[i][j];
					suma+=waga*work[i][j];
				}
			// A sum of exactly zero leaves the cell unchanged and draws nothing.
			if(suma>0.0)
			{
				work[w][k]=1;
				gDC.setColor(Color.WHITE);
				gDC.fillRect(k*2, w*2, 2,2);
			}
			else if(suma<0.0)
			{
				work[w][k]=-1;
				gDC.setColor(Color.BLACK);
				gDC.fillRect(k*2, w*2, 2,2);
			}
		}	
		gDC.dispose();
		// Counts cells that differ from the stored pattern of the picture the selection came from.
		int s=0;
		if(whichPicture==0)
		{
			for(int i=0; i<120; i++)
				for(int j=0; j<100; j++)
				{
					if(work[i][j] != picture1[i][j])
						s++;
				}
				
		}
		else if(whichPicture==1)
		{
			for(int i=0; i<120; i++)
				for(int j=0; j<100; j++)
				{
					if(work[i][j] != picture2[i][j])
						s++;
				}
		}
		
		error.setText(Integer.toString(s));
	}
	@Override
	protected void paintComponent(Graphics g)
	{
		// Painting also consumes the changed flag and reloads the area from the pattern panel.
		if(panelPattern!=null && panelPattern.isChanged())
		{
			work=panelPattern.GetArea();
			whichPicture=panelPattern.GetPictureNumber();
		}
		super.paintComponent(g);
		Graphics2D g2d=(Graphics2D) g;
		
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0,0, 100*2, 120*2);
		g2d.setColor(Color.BLACK);
		if(work!=null)
		{
			for(int i=0; i<work.length; i++)
		 		 for(int j=0; j<work[0].length; j++)
		 			  if(work[i][j]==-1)
		 				  g2d.fillRect(j*2,i*2, 2,2);
		}
	}
	private void Lena()
	{
		Lena x=new Lena();
		picture1 = new byte[x.p.length][x.p[0].length];
		for(int i=0; i<x.p.length; i++)
			for(int j=0; j<x.p[0].length; j++)
				picture1[i][j]=x.p[i][j];
	}
	private void Abstrakcja()
	{
		Abstrakcja x=new Abstrakcja();
		picture2 = new byte[x.p.length][x.p[0].length];
		for(int i=0; i<x.p.length; i++)
			for(int j=0; j<x.p[0].length; j++)
				picture2[i][j]=x.p[i][j];
	}
}
