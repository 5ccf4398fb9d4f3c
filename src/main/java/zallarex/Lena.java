package zallarex;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** Klasa Lena, czyli pierwszy zapamiętany obrazek: fragment zdjęcia Leny wczytany z pliku lena.png.
 * 
 * Tablica p ma 120 wierszy po 100 kolumn, a każdy jej element to -1 (czarny) lub 1 (biały).
 */
public class Lena
{
	public byte[][] p=Wczytaj("lena.png");
	/** Metoda wczytująca czarno-biały obrazek z zasobów pakietu: ciemny piksel daje -1, jasny 1.
	 * 
	 */
	static byte[][] Wczytaj(String name)
	{
		try
		{
			BufferedImage img=ImageIO.read(Lena.class.getResource(name));
			byte[][] t=new byte[img.getHeight()][img.getWidth()];
			for(int i=0; i<t.length; i++)
				for(int j=0; j<t[0].length; j++)
					t[i][j]=(byte)((img.getRGB(j,i)&0xFF)<128 ? -1 : 1);
			return t;
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
