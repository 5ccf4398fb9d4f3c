package zallarex;

/** Klasa Abstrakcja, czyli drugi zapamiętany obrazek: kompozycja czarnych i białych figur wczytana z pliku abstrakcja.png.
 * 
 * Tablica p ma 120 wierszy po 100 kolumn, a każdy jej element to -1 (czarny) lub 1 (biały).
 */
public class Abstrakcja
{
	public byte[][] p=Lena.Wczytaj("abstrakcja.png");
}
