package zallarex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/** Klasa JPanelMyPattern, czyli klasa reprezentująca planszę do rysowania oraz zajmująca się faktycznym rysowaniem, a także przechowaniem dwuwymiarowej tablicy.
 * 
 * Każdy element tej tablicy to liczba typu byte, która może przyjąć tylko wartości -1 lub 1. Każdy element tej tablicy
 * jest reprezentowany na planszy jako kwadrat o boku dwóch pikseli.
 * W klasie są metody pozwalające na zmianę obrazka oraz zaznaczenia, a także zwrócenie zaznaczonego obszaru.
 */

public class JPanelMyPattern extends JPanel
{
	private static final long serialVersionUID = 1L;
	/** Dwuwymiarowa tablica z danymi obrazka, używana do jego rysowania oraz wyszukiwania.
	 * 
	 */
	private byte[][] picture=null;
	/**
	 * Numer wybranego obrazka: 0 - Lena, 1 - Abstrakcja.
	 */
	private byte pict=0; 
	/**
	 * Współrzędne lewego górnego rogu oraz prawego dolnego rogu zaznaczenia.
	 */
	private int luX=0,  luY=0, rbX=200, rbY=240;
	private boolean changed=true;
	public JPanelMyPattern()
	{
		setOpaque(true);
		SetPicture(pict);
	}
	/** Zwraca bieżącą wartość flagi zmiany i zeruje ją.
	 * 
	 */
	public boolean isChanged()
	{
		// Returns the previous value and clears it, so a caller that reads true leaves false for
		// the next caller.
		boolean ct=changed;
		changed=false;
		return ct;
	}
	/** Metoda odpowiedzialna za przygotowanie danych do przetwarzania w klasie JPanelMyRecreate
	 * 
	 * W dwuwymiarowej tablicy typu byte wszystkim komórkom przydzielona jest liczba 1, a komórki z obszaru zaznaczenia
	 * są przekopiowane z tablicy obrazka. Ta dwuwymiarowa tablica jest zwracana przez metodę.
	 * 
	 */
	public byte[][] GetArea()
	{
		// Cells outside the selection stay 1, which is the same value the white background has.
		byte[][] area =new byte[120][100];
		for(int i=0; i<picture.length; i++)
			for(int j=0; j<picture[0].length; j++)
				area[i][j]=1;
		// Selection corners are in pixels, so halving them gives cell indices. The default 0..200
		// by 0..240 covers all 100 columns and 120 rows.
		for(int i=luY/2; i<rbY/2; i++)
			for(int j=luX/2; j<rbX/2; j++)
				area[i][j]= picture[i][j];
		return area;
	}
	public byte GetPictureNumber()
	{
		return pict;
	}
	public void ChangePicture()
	{
		if(pict==0)
			SetPicture((byte)1); //jesli do tej pory bylo 0, zmien na 1
		else
			SetPicture((byte)0); //w przeciwnym razie zmien na 0
	}
	/**Metoda realizująca rysowanie na planszy
	 * 
	 * Po wywołaniu podstawowej metody paintComponent rysowane jest białe tło, następnie każda komórka tablicy
	 * o wartości -1 jako czarny kwadrat o boku dwóch pikseli, a na końcu czerwona ramka zaznaczenia.
	 * 
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2d=(Graphics2D) g;
		
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0,0, 100*2, 120*2);
		g2d.setColor(Color.BLACK);
		if(picture!=null)
		{
			for(int i=0; i<picture.length; i++)
		 		 for(int j=0; j<picture[0].length; j++)
		 			  if(picture[i][j]==-1)
		 				  g2d.fillRect(j*2,i*2, 2,2);
		}
		g2d.setColor(Color.RED);
		// drawRect covers width+1 pixels, so subtracting 1 keeps the frame inside the selection.
		g2d.drawRect(luX,luY,rbX-luX-1, rbY-luY-1);
	}
	public void SetPicture(byte x) 
	{
		// Setting the flag lets the next isChanged call report the new picture.
		changed=true;
		if(x==0)
			Lena();
		else if(x==1)
			Abstrakcja();
		// For a value other than 0 or 1, pict is stored but the previous picture stays.
		pict=x;
	}
	public void SetLeftUpperCorner(int x, int y)
	{
		changed=true;
		if(x<rbX&&y<rbY)
		{
			// Rounding down to an even number keeps the corner on a cell boundary, since each cell
			// is 2 pixels wide; for example, x=7 becomes 6.
			luX=(x/2)*2;
			luY=(y/2)*2;
		}
		repaint();
	}
	public void SetRightBottomCorner(int x, int y)
	{
		changed=true;
		if(x>luX&&y>luY)
		{
			// The +2 makes this an exclusive edge that still covers the clicked cell. For example,
			// x=7 becomes 8, so rbX/2=4 and column 3 is included.
			rbX=(x/2)*2+2;
			rbY=(y/2)*2+2;
		}
		repaint();
	}
	/**Metoda przepisująca pierwszy obrazek (Lena)
	 * 
	 */
	private void Lena()
	{
		Lena x=new Lena();
		picture = new byte[x.p.length][x.p[0].length];
		for(int i=0; i<x.p.length; i++)
			for(int j=0; j<x.p[0].length; j++)
				picture[i][j]=x.p[i][j];
	}
	/**Metoda przepisująca drugi obrazek (Abstrakcja)
	 * 
	 */
	private void Abstrakcja()
	{
		Abstrakcja x=new Abstrakcja();
		picture = new byte[x.p.length][x.p[0].length];
		for(int i=0; i<x.p.length; i++)
			for(int j=0; j<x.p[0].length; j++)
				picture[i][j]=x.p[i][j];
	}
}
